/*
 * A sigil whose submit calls showScores on the token it is given.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class ShowScores extends Token
{
  @Override
  public void submit(Token token)
  {
    token.showScores();
  }
}
