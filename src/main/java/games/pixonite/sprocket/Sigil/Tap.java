/*
 * Turns a raw touch in pixels into a centred position in display units, flags it as pending, and
 * passes that position to tap on each token it is submitted to.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.System.Display;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Token;

public class Tap extends Token
{
  private Display display;
  private Point position;
  private boolean pending;

  public Tap(Relic relic)
  {
    display = relic;
    position = new Point();
    pending = false;
  }

  @Override
  public void submit(Token token)
  {
    token.tap(position);
  }

  public void submit(float x, float y)
  {
    // Moves the origin to the screen centre and flips y upward; on 1080x1920, a touch at (1080, 0)
    // gives (1, 1.78), the top-right corner.
    float px = (x - display.width / 2.0f) / display.pixelUnit;
    float py = (display.height / 2.0f - y) / display.pixelUnit;
    position.set(px, py);
    pending = true;
  }

  public boolean pending()
  {
    // Reading the flag clears it, so each touch reports true only once.
    if(pending)
    {
      pending = false;
      return true;
    }
    return false;
  }

  public Point position() {return position;}
}
