/*
 * A sigil whose submit calls pause on the token it is given.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class Pause extends Token
{
  @Override
  public void submit(Token token)
  {
    token.pause();
  }
}
