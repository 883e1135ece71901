/*
 * Loads a sprite atlas description from a JSON asset and turns named frames into Clips with
 * texture coordinates scaled to the atlas size. The file must hold meta.size with w and h, and a
 * frames object whose entries each hold a frame with x, y, w and h in pixels. The batch getters
 * call the single-name get once per result.
 */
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

  public Clip get(String name)
  {
    // For a 512x256 atlas and a frame with x=64, y=32, w=32 and h=64, this gives u=0.125, v=0.375,
    // width=0.0625, height=-0.25 and aspect 2.
    DataObject frame = frames.getObject(name).getObject("frame");
    float frameWidth = frame.getFloat("w");
    float frameHeight = frame.getFloat("h");
    float width = frameWidth / this.width;
    float height = -frameHeight / this.height; // flip y
    float u = frame.getFloat("x") / this.width;
    float v = (frame.getFloat("y") + frameHeight) / this.height; // origin u,v is "bottom-left" most corner of the frame
    return new Clip(u, v, width, height, frameHeight / frameWidth);
  }

  public Clip[] get(String baseName, int count, int pad)
  {
    Clip[] clips = new Clip[count];
    String zeros = "";
    // Builds one prefix of pad zeros that goes before every index, so base run with pad 2 and
    // count 3 asks for run000, run001 and run002.
    for(int i = 0; i < pad; i++)
      zeros += "0";
    for(int i = 0; i < count; i++)
    {
      clips[i] = get(baseName + zeros + i);
    }
    return clips;
  }

  public Clip[] get(String baseName, int count)
  {
    Clip[] clips = new Clip[count];
    // Every slot looks up the same name, giving count separate Clips of one frame.
    for(int i = 0; i < count; i++) clips[i] = get(baseName);
    return clips;
  }

  public Clip[] getClips(String... names)
  {
    Clip[] clips = new Clip[names.length];
    for(int i = 0; i < names.length; i++) clips[i] = get(names[i]);
    return clips;
  }
}
