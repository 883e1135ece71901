package games.pixonite.sprocket.Alpha;

import games.pixonite.sprocket.Graphics.Attribute;
import games.pixonite.sprocket.Graphics.Program;
import games.pixonite.sprocket.Graphics.Texture;
import games.pixonite.sprocket.R;
import games.pixonite.sprocket.System.Dim;
import games.pixonite.sprocket.System.Mesh;
import games.pixonite.sprocket.System.Plane;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Node;

/**
 * The head holds the shared GL setup: the program, the position and texture attributes, and the
 * texture. The body holds the Backdrop that draws with it.
 */
public class Alpha extends Node
{
	/**
	 * The Program must be created first, because the attributes and the texture are made from it.
	 * The Engram uses the same Program and the mesh's index data.
	 */
	public Alpha( Relic relic )
	{
		// Create Program
        Program program = new Program( relic, R.string.vertexAlpha, R.string.fragmentAlpha );
        
        // Fuse Program into head
        head.fuse( program );
        
        // Create 2d Dim
        Dim dim = new Dim( 2 );
        
        // Create Mesh
        Mesh mesh = new Plane().mesh( dim );
        
        // Create 'position' Attribute
        Attribute attr = program.attribute( "position", 2, mesh.positionData(2) );
        
        // Fuse position Attribute into head
        head.fuse( attr );
        
        // Create 'texture' Attribute
        attr = program.attribute( "texture", 2, mesh.textureData() );
        
        // Fuse texture Attribute into head
        head.fuse( attr );
        
        // Create Texture
        Texture texture = program.texture( R.drawable.back );
        
        // Fuse Texture into head
        head.fuse( texture );
        
        // Create Engram
        Engram engram = new Engram( program, mesh.indexData() );
        
        // Create Backdrop
        Backdrop backdrop = new Backdrop( relic, engram );
        
        // Fuse Backdrop into body
        body.fuse( backdrop );
	}
}
