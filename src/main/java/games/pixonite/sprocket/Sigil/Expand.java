/*
 * A sigil carrying a fixed index, given at construction, that it passes to the receiving token's
 * expand.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class Expand extends Token
{
  int index;
  public Expand(int index) {this.index = index;}
  @Override
  public void submit(Token token)
  {
    token.expand(index);
  }
}
