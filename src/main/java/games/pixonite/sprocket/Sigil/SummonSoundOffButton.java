/*
 * A sigil whose submit calls summonSoundOff on the token it is given.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class SummonSoundOffButton extends Token
{
  @Override
  public void submit(Token token)
  {
    token.summonSoundOff();
  }
}
