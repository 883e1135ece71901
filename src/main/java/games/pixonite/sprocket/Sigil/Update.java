/*
 * A sigil holding the latest time step from submit(float), which it passes to update on each
 * receiving token.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class Update extends Token
{
  private float time = 0.0f;
  @Override
  public void submit(Token token)
  {
    token.update(time);
  }
  public void submit(float dt)
  {
    time = dt;
  }
}
