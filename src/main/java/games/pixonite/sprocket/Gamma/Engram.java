/*
 * Draw state shared by all rings. The constructor looks up each uniform by name, with the grad
 * field bound to "gradRadius". Each submit writes every uniform and then issues a draw. So one
 * ring can make several draws per frame through this one object, each with its own center, size,
 * colors and offset, without disturbing the others.
 */
package games.pixonite.sprocket.Gamma;

import games.pixonite.sprocket.Graphics.Program;
import games.pixonite.sprocket.Graphics.Uniform;
import games.pixonite.sprocket.Math.Radial;
import games.pixonite.sprocket.Math.Size;
import games.pixonite.sprocket.System.Color;
import games.pixonite.sprocket.System.State;

public class Engram extends State {

  Uniform     time;
  Uniform     size;
  Uniform     center;
  Uniform     grad;
  Uniform       colorA;
  Uniform       colorB;
  Uniform       colorC;
  Uniform       colorD;
  Uniform       offset;

  Engram (Program program, short[] indices) {
    super (program, indices);

    time  = program.uniform ("time");
    size  = program.uniform ("size");
    center  = program.uniform ("center");
    grad  = program.uniform ("gradRadius");
    colorA  = program.uniform ("colorA");
    colorB  = program.uniform ("colorB");
    colorC  = program.uniform ("colorC");
    colorD  = program.uniform ("colorD");
    offset  = program.uniform ("offset");
    }
    
  /**
   * Ring fills colorA to colorD with palette entries offset, offset + 2, offset + 1 and offset +
   * 3, in that order.
   */
  public void submit (Radial center, Size size, float time, Color colorA, Color colorB, Color colorC, Color colorD, float grad, Radial offset) {
    this.center.submit (center);
    this.size       .submit (size);
    this.grad       .submit (grad);
    this.time       .submit (time);
    this.colorA     .submit (colorA);
    this.colorB     .submit (colorB);
    this.colorC     .submit (colorC);
    this.colorD     .submit (colorD);
    this.offset     .submit (offset);
    draw.submit ();
    }
}
