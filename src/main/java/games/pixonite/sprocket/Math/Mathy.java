package games.pixonite.sprocket.Math;

public class Mathy
{
  /**
   * The decimal digit at place, counted from the ones at 0: digit(1234, 1) is 3.
   */
  public static int digit(int value, int place)
  {
    return value / (int) Math.pow(10, place) % 10;
  }

  /**
   * The smallest angle, 0 to pi, between two directions that differ by angle.
   */
  public static float reduceAngleToPositiveLowestMagnitude(float angle)
  {
    return (float) Math.abs(Math.IEEEremainder(angle, 2 * Math.PI));
  }
}
