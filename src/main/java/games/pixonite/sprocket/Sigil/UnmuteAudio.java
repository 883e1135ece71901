/*
 * A sigil whose submit calls unmute on the token it is given.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class UnmuteAudio extends Token
{
  @Override
  public void submit(Token token)
  {
    token.unmute();
  }
}
