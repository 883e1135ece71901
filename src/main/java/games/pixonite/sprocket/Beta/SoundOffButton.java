/*
 * Sound-off button placed at the sound-on button's spot. It is built inactive, so the base
 * constructor's summon does nothing and it stays at slide 1 until summonSoundOff.
 */
package games.pixonite.sprocket.Beta;

import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.Sigil.UnmuteAudio;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Token;

public class SoundOffButton extends Item
{
	private Token unmuteAudio;
	
	SoundOffButton( Relic relic, Engram engram )
	{
		super( relic, engram, 
				new Point( -0.72f, relic.top() - 0.24f ), 
				new Point( -1f, 0f ), 
				new Point( -0.55f, relic.top() - 0.24f ), 
				0.35f, false );
		unmuteAudio = new UnmuteAudio();
		setClip( "soundOff", 0.2f, false );
		moveOffScreen();
	}
	
	public void summonSoundOff()
	{
		active = true;
		summon();
	}
	
	public void tap( Point p )
	{
		if ( hit(p) )
		{
			relic.submitTo( unmuteAudio );
			dismiss();
			// Clearing active keeps gameover's summon from bringing it back before the next
			// summonSoundOff.
			active=false;
		}
	}
}
