/*
 * A sigil carrying an index, 0 until set, that it passes to killBonus on the receiving token.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class KillBonus extends Token
{
  private int index = 0;
  public void set(int index) {this.index = index;}
  @Override
  public void submit(Token token)
  {
    token.killBonus(index);
  }
}
