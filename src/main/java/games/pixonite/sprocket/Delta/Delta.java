/*
 * Builds the blip layer. It makes a shader program from the delta vertex and fragment resources
 * and an 8 by 32 plane mesh whose 2-component positions feed "position". One Blip draws through an
 * Engram on that program. The program and attribute are fused into head, the blip into body.
 */
package games.pixonite.sprocket.Delta;

import games.pixonite.sprocket.Graphics.Attribute;
import games.pixonite.sprocket.Graphics.Program;
import games.pixonite.sprocket.R;
import games.pixonite.sprocket.System.Dim;
import games.pixonite.sprocket.System.Mesh;
import games.pixonite.sprocket.System.Plane;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Node;

public class Delta extends Node {

  public Delta (Relic relic) {
    Program program = new Program (relic, R.string.vertexDelta, R.string.fragmentDelta);
    head.fuse (program);

    Dim dim = new Dim (8, 32);

    Plane plane = new Plane ();
    Mesh  mesh  = plane.mesh (dim);
    
    Attribute position = program.attribute ("position", 2, mesh.positionData (2));
    head.fuse (position);

    Engram engram = new Engram (program, mesh.indexData ());
    Blip          blip = new Blip          (relic, engram);
    body.fuse (blip);
    }
}
