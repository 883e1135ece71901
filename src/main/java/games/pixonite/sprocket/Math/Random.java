package games.pixonite.sprocket.Math;

public class Random
{
  private static final java.util.Random generator = new java.util.Random();

  /**
   * From 0 up to 1.
   */
  public static float random()
  {
    return generator.nextFloat();
  }

  public static float gen(float min, float max)
  {
    return min + (max - min) * random();
  }

  /**
   * From min to max, kept to places decimals: with 2 places 0.5123 becomes 0.51.
   */
  public static float random(float min, float max, int places)
  {
    float scale = (float) Math.pow(10, places);
    return Math.round(gen(min, max) * scale) / scale;
  }
}
