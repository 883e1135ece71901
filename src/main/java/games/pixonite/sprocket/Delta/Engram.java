/*
 * Draw state for the blip. Uniform handles are looked up by name once, in the constructor. submit
 * writes center, size, t, color and source and only then issues the draw, so that draw uses the
 * values of this call.
 */
package games.pixonite.sprocket.Delta;

import games.pixonite.sprocket.Graphics.Program;
import games.pixonite.sprocket.Graphics.Uniform;
import games.pixonite.sprocket.Math.Radial;
import games.pixonite.sprocket.Math.Size;
import games.pixonite.sprocket.System.Color;
import games.pixonite.sprocket.System.State;

public class Engram extends State {

  Uniform     t;
  Uniform     center;
  Uniform     size;
  Uniform     color;
  Uniform     source;

  Engram (Program program, short[] indices) {
    super (program, indices);
    t          = program.uniform ("t");
    center     = program.uniform ("center");
    size       = program.uniform ("size");
    color      = program.uniform ("color");
    source     = program.uniform ("source");
    }

  public void submit (Radial center, Size size, float t, Color color, Radial source) {
    this.center.submit (center);
    this.size.submit   (size );
    this.t.submit (t);
    this.color.submit (color);
    this.source.submit (source);
    draw.submit ();
    }
}
