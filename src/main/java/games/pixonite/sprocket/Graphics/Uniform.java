/*
 * Wraps one uniform location and sends the game's value types to it as one to four floats; the
 * values go to whichever program is in use when submit is called, so Program.submit must come
 * first.
 */
package games.pixonite.sprocket.Graphics;

import android.opengl.GLES20;

import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.Math.Radial;
import games.pixonite.sprocket.Math.Size;
import games.pixonite.sprocket.System.Clip;
import games.pixonite.sprocket.System.Color;

/**
 * Sets one uniform of the current program. A Radial goes as (angle, radius), a Clip as
 * (u, v, width, height).
 */
public class Uniform
{
  /**
   * GL silently ignores a location of -1, so a name the shader lacks makes every submit do
   * nothing.
   */
  private int location;

  Uniform(int location)
  {
    this.location = location;
  }

  public void submit(float value) {GLES20.glUniform1f(location, value);}
  public void submit(Point point) {GLES20.glUniform2f(location, point.x(), point.y());}
  /**
   * Packs a point and a scalar into one vec3 as (x, y, value).
   */
  public void submit(Point point, float value) {GLES20.glUniform3f(location, point.x(), point.y(), value);}
  public void submit(Size size) {GLES20.glUniform2f(location, size.width(), size.height());}
  public void submit(Radial radial) {GLES20.glUniform2f(location, radial.angle(), radial.radius());}
  /**
   * Channels go as 0..1 fractions and without alpha.
   */
  public void submit(Color color) {GLES20.glUniform3f(location, color.r(), color.g(), color.b());}

  public void submit(Clip clip)
  {
    GLES20.glUniform4f(location, clip.u(), clip.v(), clip.width(), clip.height());
  }
}
