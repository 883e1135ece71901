package games.pixonite.sprocket.Math;

/**
 * A point in polar terms. As a rate, the radius is the radial speed and the angle the tangential
 * speed.
 */
public class Radial
{
  private static final float turn = 6.2831855f;
  private float angle;
  private float radius;

  public Radial() {}

  public Radial(float angle, float radius)
  {
    this.angle = angle;
    this.radius = radius;
  }

  public float angle() {return angle;}
  public float radius() {return radius;}
  public void setAngle(float angle) {this.angle = angle;}
  public void setRadius(float radius) {this.radius = radius;}
  public void setRadius(Radial radial) {radius = radial.radius;}
  public void lengthen(float delta) {radius += delta;}
  public void lengthen(float dt, float rate) {radius += dt * rate;}
  public void rotate(float delta) {angle += delta;}
  public void rotate(float dt, float rate) {angle += dt * rate;}
  public void scaleAngle(float scale) {angle *= scale;}

  public void set(Radial radial)
  {
    angle = radial.angle;
    radius = radial.radius;
  }

  /**
   * Brings the angle into 0..2pi: -1 becomes 5.28.
   */
  public void reduce()
  {
    angle %= turn;
    if(angle < 0) angle += turn;
  }
}
