package games.pixonite.sprocket.Beta;

import games.pixonite.sprocket.Graphics.Attribute;
import games.pixonite.sprocket.Graphics.Program;
import games.pixonite.sprocket.Graphics.Texture;
import games.pixonite.sprocket.R;
import games.pixonite.sprocket.System.Dim;
import games.pixonite.sprocket.System.Mesh;
import games.pixonite.sprocket.System.Plane;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Node;

public class Beta extends Node
{
	/**
	 * All body items share one Program, mesh and Engram. Each item calls Engram.submit with its
	 * own position, clips and slide. ButtonTimer takes no Engram.
	 */
	public Beta( Relic relic )
	{
		// Create Program
		Program program = new Program(
				relic, R.string.vertexBeta, R.string.fragmentBeta );
		
		// Fuse to head
		head.fuse( program );
		
		// Create Dim
		Dim dim = new Dim( 2, 16 );
		
		// Create Mesh
		Mesh mesh = new Plane().mesh( dim );
		
		// Create Attribute position
		Attribute attr = program.attribute( "position", 2, mesh.positionData(2) );
		
		// Fuse to head
		head.fuse( attr );
		
		// Create Attribute texture
		attr = program.attribute( "texture", 2, mesh.textureData() );
		
		// Fuse to head
		head.fuse( attr );
		
		// Create menu texture
		Texture texture = program.texture( R.drawable.menu );
		
		// Fuse to head
		head.fuse( texture );
		
		// Create Engram
		Engram engram = new Engram( program, mesh.indexData() );
		
		// Fuse PlayButton to body
		body.fuse( new PlayButton( relic, engram ) );
		
		// Fuse ScoresButton to body
		body.fuse( new ScoresButton( relic, engram ) );
		
		// Fuse SoundOnButton to body
		body.fuse( new SoundOnButton( relic, engram ) );
		
		// Fuse SoundOffButton to body
		body.fuse( new SoundOffButton( relic, engram ) );

		// Fuse Score to body
		body.fuse( new Score( relic, engram ) );

		// Fuse ButtonTimer to body
		body.fuse( new ButtonTimer( relic ) );

		// Fuse Hand to body
		body.fuse( new Hand( relic, engram ) );

		// Fuse Help to body
		body.fuse( new Help( relic, engram ) );
		
	}
}
