package games.pixonite.sprocket.Math;

/**
 * Starts at min and moves back and forth between min and max, turning at each end.
 */
public class Bounce
{
  private float min;
  private float max;
  private float value;
  private float direction = 1.0f;

  public Bounce(float min, float max)
  {
    this.min = min;
    this.max = max;
    value = min;
  }

  public void add(float delta)
  {
    value += direction * delta;
    if(value > max)
    {
      value = max;
      direction = -1.0f;
    }
    else if(value < min)
    {
      value = min;
      direction = 1.0f;
    }
  }

  public float value() {return value;}

  /**
   * The whole part: 1.999 gives 1.
   */
  public int downInt() {return (int) Math.floor(value);}
}
