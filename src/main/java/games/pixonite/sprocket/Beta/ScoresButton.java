/*
 * Scores button on the lower right that mirrors the play button with a +x slide offset. A tap that
 * hits it submits a ShowScores token with Relic.meta.
 */
package games.pixonite.sprocket.Beta;

import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.Sigil.ShowScores;
import games.pixonite.sprocket.System.Relic;

public class ScoresButton extends Item
{
	ShowScores showScores;
	
	ScoresButton( Relic relic, Engram engram )
	{
		super( relic, engram, 
				new Point(  0.63f, relic.bottom() + 0.45f ), 
				new Point( 1f, 0f ), 
				new Point(  0.2f, relic.bottom() + 0.45f ), 
				0.75f, true );
		setClip( "menuButton", 0.6f, false );
		showScores = new ShowScores();
	}
	
	public void tap( Point p )
	{
		if ( hit(p) )
		{
			// Show the scores
			relic.submitTo( showScores, Relic.meta );
		}
	}
}
