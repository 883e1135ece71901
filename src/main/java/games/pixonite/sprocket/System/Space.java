package games.pixonite.sprocket.System;

/**
 * A named rectangle of a SpaceMap, as stored in the map.
 */
public class Space
{
  private float x;
  private float y;
  private float width;
  private float height;

  public Space(float x, float y, float width, float height)
  {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public float x() {return x;}
  public float y() {return y;}
  public float width() {return width;}
  public float height() {return height;}
}
