/*
 * Describes one sprite frame: texture origin u,v, signed texture width and height, and aspect as
 * frame height over width. The default is the whole texture with aspect 1.
 */
package games.pixonite.sprocket.System;

public class Clip
{
  private float u;
  private float v;
  private float width;
  private float height;
  private float aspect;

  public Clip()
  {
    u = 0.0f;
    v = 0.0f;
    width = 1.0f;
    height = 1.0f;
    aspect = 1.0f;
  }

  public Clip(float u, float v, float width, float height, float aspect)
  {
    this.u = u;
    this.v = v;
    this.width = width;
    this.height = height;
    this.aspect = aspect;
  }

  public float aspect() {return aspect;}
  public float u() {return u;}
  public float v() {return v;}
  public float width() {return width;}
  public float height() {return height;}
  /**
   * Uses aspect = height / width, so a frame with aspect 2 drawn 1 unit tall is 0.5 units wide.
   */
  float widthFromHeight(float height) {return height / aspect;}
  float heightFromWidth(float width) {return width * aspect;}
}
