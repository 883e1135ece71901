/*
 * A sigil whose submit calls mute on the token it is given.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class MuteAudio extends Token
{
  @Override
  public void submit(Token token)
  {
    token.mute();
  }
}
