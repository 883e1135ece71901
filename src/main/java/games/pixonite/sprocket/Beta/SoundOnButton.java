/*
 * Sound-on button, shown from the start in the top-left corner. A hit submits MuteAudio and slides
 * it away.
 */
package games.pixonite.sprocket.Beta;

import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.Sigil.MuteAudio;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Token;

public class SoundOnButton extends Item
{
	private Token muteAudio;
	
	SoundOnButton( Relic relic, Engram engram )
	{
		super( relic, engram, 
				new Point( -0.72f, relic.top() - 0.24f ), 
				new Point( -1f, 0f ), 
				new Point( -0.55f, relic.top() - 0.24f ), 
				0.35f, true );
		muteAudio = new MuteAudio();
		setClip( "soundOn", 0.2f, false );
	}
	
	public void summonSoundOn()
	{
		active=true;
		summon();
	}
	
	public void tap( Point p )
	{
		if ( hit(p) )
		{
			relic.submitTo( muteAudio );
			dismiss();
			// With active cleared, summon and gameover leave it out until summonSoundOn sets it
			// again.
			active=false;
		}
	}
}
