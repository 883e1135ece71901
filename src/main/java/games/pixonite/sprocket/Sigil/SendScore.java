/*
 * A sigil carrying a score, 0 until set, that it passes to submitScore on the receiving token.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class SendScore extends Token
{
  private int value = 0;
  public void set(int value) {this.value = value;}
  @Override
  public void submit(Token token)
  {
    token.submitScore(value);
  }
}
