/*
 * Keeps one float within 0..1; add goes through set, so sums are clamped too.
 */
package games.pixonite.sprocket.Math;

/**
 * A value held within 0..1.
 */
public class Clamp
{
  private float value;

  public void set(float value)
  {
    // 1.5 gives 1 and -0.2 gives 0.
    this.value = Math.max(0.0f, Math.min(1.0f, value));
  }

  public void add(float delta)
  {
    set(value + delta);
  }

  public float value() {return value;}
}
