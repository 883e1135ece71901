/*
 * A sigil whose submit calls summonSoundOn on the token it is given.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class SummonSoundOnButton extends Token
{
  @Override
  public void submit(Token token)
  {
    token.summonSoundOn();
  }
}
