package games.pixonite.sprocket.Math;

import games.pixonite.sprocket.System.Clip;

/**
 * For rings and the blip the width is an angle, a full circle being 6.2831855, and the height a
 * radial thickness.
 */
public class Size
{
  private float width;
  private float height;

  public Size()
  {
    this(1.0f, 1.0f);
  }

  public Size(float width, float height)
  {
    this.width = width;
    this.height = height;
  }

  public float width() {return width;}
  public float height() {return height;}
  public void setWidth(float width) {this.width = width;}
  public void setHeight(float height) {this.height = height;}
  public void addWidth(float delta) {width += delta;}
  public void heighten(float delta) {height += delta;}

  /**
   * The width follows from the clip's aspect, frame height over width.
   */
  public void setHeight(float height, Clip clip)
  {
    this.height = height;
    width = height / clip.aspect();
  }

  /**
   * Keeps the aspect: a 1 by 1 size scaled to height 3 is 3 by 3.
   */
  public void scaleToHeight(float height)
  {
    width *= height / this.height;
    this.height = height;
  }
}
