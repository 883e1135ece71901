/*
 * Maps surface parameters s and t in 0 to 1 onto a centred rectangle of width by height. For
 * example s=0.5, t=0.5 gives position (0, 0) with texture coordinate (0.5, 0.5).
 */
package games.pixonite.sprocket.System;

import games.pixonite.sprocket.Math.Point;

public class Plane extends Surface
{
  float width   = 1.0f;
  float height  = 1.0f;
  float z       = 0.0f;

  @Override
  public Vertex get(float s, float t)
  {
    float left  = -width / 2.0f;
    float bottom = -height / 2.0f;
    Point p = new Point(left + width * s, bottom + height * t);
    Point u = new Point(s, t);
    return new Vertex(p, u);
  }
}
