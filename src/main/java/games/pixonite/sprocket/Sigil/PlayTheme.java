/*
 * A sigil whose submit calls playTheme on the token it is given.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class PlayTheme extends Token
{
  @Override
  public void submit(Token token)
  {
    token.playTheme();
  }
}
