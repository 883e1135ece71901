package games.pixonite.sprocket.Beta;

import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.System.Relic;

/**
 * Help image below centre that slides in on creation and leaves on any tap, with no hit test.
 */
public class Help extends Item
{
	
	private boolean done;
	private int tapCount;

	public Help( Relic relic, Engram engram )
	{
		super( relic, engram, new Point(0f, -0.4f), new Point(2f, 0f), new Point(), 1f, true );

		done = false;
		tapCount = 0;
		setClip( "help", 0.15f, true );
		rate0 = 1f;
	}
	
	public void tap( Point p )
	{
		super.dismiss();
		// Clearing active keeps a later gameover summon from bringing it back.
		active = false;
	}

	// Only a tap dismisses the help
	public void dismiss()
	{
	}
	
}
