/*
 * Builds the ring layer from a shader program on the gamma resources, a 2 by 128 plane mesh
 * feeding "position", and Ring.count rings that share one Engram. makeColors runs before the rings
 * exist because every ring's submit reads the static palette it fills.
 */
package games.pixonite.sprocket.Gamma;

import games.pixonite.sprocket.Graphics.Attribute;
import games.pixonite.sprocket.Graphics.Program;
import games.pixonite.sprocket.R;
import games.pixonite.sprocket.System.Dim;
import games.pixonite.sprocket.System.Mesh;
import games.pixonite.sprocket.System.Plane;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Node;

public class Gamma extends Node {

  public Gamma (Relic relic) {
    Program program = new Program (relic, R.string.vertexGamma, R.string.fragmentGamma);
    head.fuse (program);

    Dim dim = new Dim (2, 128);

    Plane plane = new Plane ();
    Mesh  mesh  = plane.mesh (dim);

    Attribute position = program.attribute ("position", 2, mesh.positionData (2));
    head.fuse (position);
    Engram engram = new Engram (program, mesh.indexData ());

    Ring.makeColors (relic);
    for (int i = 0; i < Ring.count; i++) {
      body.fuse (new Ring (i, engram));
      }
    }
}
