/*
 * A sigil whose submit calls summonMenu on the token it is given.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class SummonMenu extends Token
{
  @Override
  public void submit(Token token)
  {
    token.summonMenu();
  }
}
