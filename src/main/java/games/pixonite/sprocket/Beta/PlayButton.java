/*
 * Play button on the lower left, slid along -x. A tap that hits it while shown submits the start
 * sigil.
 */
package games.pixonite.sprocket.Beta;

import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.Sigil.Sigil;
import games.pixonite.sprocket.System.Relic;

public class PlayButton extends Item
{
	PlayButton( Relic relic, Engram engram )
	{
		super( relic, engram, 
				new Point( -0.6f, relic.bottom() + 0.45f ), 
				new Point( -1f, 0f ), 
				new Point( -0.2f, relic.bottom() + 0.45f ), 
				0.75f, true );
		
		setClip( "playButton", 0.6f, false );
	}
	
	public void tap( Point p )
	{
		if ( hit(p) )
		{
			// Start the game!
			relic.submitTo( Sigil.start );
		}
	}
}
