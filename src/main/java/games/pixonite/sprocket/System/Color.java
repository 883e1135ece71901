package games.pixonite.sprocket.System;

/**
 * Channels are kept as fractions from 0 to 1; the whole-number form takes 0 to 255.
 */
public class Color
{
  private float r;
  private float g;
  private float b;

  public Color(float r, float g, float b)
  {
    this.r = r;
    this.g = g;
    this.b = b;
  }

  public Color(int r, int g, int b)
  {
    this(r / 255.0f, g / 255.0f, b / 255.0f);
  }

  public float r() {return r;}
  public float g() {return g;}
  public float b() {return b;}
}
