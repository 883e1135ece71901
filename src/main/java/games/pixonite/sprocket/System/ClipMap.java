package games.pixonite.sprocket.System;

public class ClipMap
{
  float    width;
  float    height;
  DataObject frames;

  ClipMap(Relic relic, String fileName)
  {
    DataObject map = new DataObject(relic, fileName);
    DataObject meta = map.getObject("meta");
    DataObject size = meta.getObject("size");
    width = size.getFloat("w");
    height = size.getFloat("h");
    frames = map.getObject("frames");
  }

  /**
   * Normalises a pixel frame by the atlas size and flips y. For a 512x256 atlas, frame x64 y32 w32
   * h64 gives u 0.125, v 0.375, width 0.0625, height -0.25 and aspect 2.
   */
  public Clip get(String name)
  {
    DataObject frame = frames.getObject(name).getObject("frame");
    float frameWidth = frame.getFloat("w");
    float frameHeight = frame.getFloat("h");
    float width = frameWidth / this.width;
    float height = -frameHeight / this.height; // flip y
    float u = frame.getFloat("x") / this.width;
    float v = (frame.getFloat("y") + frameHeight) / this.height; // origin u,v is "bottom-left" most corner of the frame
    return new Clip(u, v, width, height, frameHeight / frameWidth);
  }

  /**
   * Keys are baseName, then pad zeros, then i. "walk" with pad 2 and count 3 gives walk000,
   * walk001 and walk002.
   */
  public Clip[] get(String baseName, int count, int pad)
  {
    Clip[] clipMap = new Clip[count];
    String sToFillDigits = "";
    for(int i = 0; i < pad; i++)
      sToFillDigits += "0";
    for(int i = 0; i < count; i++)
    {
      String baseNameNumDigits = sToFillDigits + Integer.toString(i);
      String key = baseName + baseNameNumDigits;
      clipMap[i] = get(key);
    }
    return clipMap;
  }

  /**
   * Returns count separate Clip objects for the same frame.
   */
  public Clip[] get(String baseName, int count)
  {
    Clip[] clipMap = new Clip[count];
    for(int i = 0; i < count; i++) clipMap[i] = get(baseName);
    return clipMap;
  }

  public Clip[] getClips(String... names)
  {
    Clip[] returnClips = new Clip[names.length];
    for(int i = 0; i < names.length; i++) returnClips[i] = get(names[i]);
    return returnClips;
  }
}
