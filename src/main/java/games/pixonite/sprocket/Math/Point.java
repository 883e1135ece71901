/*
 * A mutable 2D point: the setters and add change it in place, and the copy constructor gives a
 * separate point.
 */
package games.pixonite.sprocket.Math;

public class Point
{
  private float x;
  private float y;

  public Point() {}

  public Point(float x, float y)
  {
    set(x, y);
  }

  /**
   * Copies the coordinates, so later changes to either point leave the other alone.
   */
  public Point(Point point)
  {
    set(point);
  }

  public float x() {return x;}
  public float y() {return y;}
  public void setX(float x) {this.x = x;}

  public void set(float x, float y)
  {
    this.x = x;
    this.y = y;
  }

  public void set(Point point)
  {
    set(point.x, point.y);
  }

  /**
   * Adds in place, so repeated calls walk the point along.
   */
  public void add(Point point)
  {
    x += point.x;
    y += point.y;
  }

  public float distance(Point point)
  {
    // Euclidean distance: from (0, 0) to (3, 4) it is 5.
    return (float) Math.hypot(x - point.x, y - point.y);
  }
}
