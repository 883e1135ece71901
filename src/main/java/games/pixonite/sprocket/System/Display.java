/*
 * Turns a pixel size into normalised screen extents. The shorter side spans -1 to 1, the longer
 * side spans its aspect-scaled range, and pixelUnit gives pixels per unit. Every value is
 * recomputed together on each resize.
 */
package games.pixonite.sprocket.System;

public class Display
{
  public float width;
  public float height;
  public float aspect;
  public float scaleX;
  public float scaleY;
  public float radialWidth;
  public float radialHeight;
  public float pixelUnit;

  public Display(int width, int height)
  {
    resize(width, height);
  }

  public void resize(int width, int height)
  {
    this.width = width;
    this.height = height;
    // Aspect is height over width, so it is above 1 in portrait and below 1 in landscape.
    aspect = this.height / this.width;

    // For 1080x1920, aspect is about 1.78: radialWidth is 1, radialHeight is 1.78, scaleY is
    // 0.5625 and pixelUnit is 540. For 1920x1080, radialWidth is 1.78 and radialHeight is 1. A
    // square screen takes the else branch with every value at 1.
    if(height > width)
    {
      scaleX = 1.0f;
      scaleY = 1.0f / aspect;
      radialWidth = 1.0f;
      radialHeight = aspect;
      // Integer division of the int parameter, so an odd width such as 1081 gives 540.
      pixelUnit = width / 2;
    }
    else
    {
      scaleX = aspect;
      scaleY = 1.0f;
      radialWidth = 1.0f / aspect;
      radialHeight = 1.0f;
      pixelUnit = height / 2;
    }
  }

  public float left() {return -radialWidth;}
  public float right() {return radialWidth;}
  public float top() {return radialHeight;}
  public float bottom() {return -radialHeight;}
  public float height() {return radialHeight * 2.0f;}
  public float width() {return radialWidth * 2.0f;}
}
