/*
 * Animates a full-height backdrop by blending adjacent frames of three "back" clips. update
 * advances a bounce value by frame time, and submit passes the size, the two clips and that value
 * to the shared Engram.
 */
package games.pixonite.sprocket.Alpha;

import games.pixonite.sprocket.Math.Bounce;
import games.pixonite.sprocket.Math.Size;
import games.pixonite.sprocket.System.Clip;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Token;

public class Backdrop extends Token
{
	
	Engram state;
	private Bounce bounce;
	private Clip[] clip;
	private Size size;

	public Backdrop( Relic relic, Engram s )
	{
		// Store Engram
		state = s;
		
		// Initialize size
		size = new Size();
		size.scaleToHeight(relic.height());
		
		// Create back clips
		clip = relic.clip( "back", 3, 0, Relic.alpha );
		
		// Create bounce between first and last image
		bounce = new Bounce( 0, 1.999f );
	}
	
	public void update( float dt )
	{
		// Advance bounce
		bounce.add( Relic.timeRate * dt );
	}
	
	public void submit()
	{
		// b picks the lower clip of the pair, and clip[b+1] must exist, so b can be at most 1 for
		// the three clips requested.
		int b = bounce.downInt();
		
		state.submit( size, clip[b], clip[b+1], bounce.value() );
	}
}
