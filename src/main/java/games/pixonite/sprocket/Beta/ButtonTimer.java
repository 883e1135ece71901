/*
 * Timer armed by mute or unmute with the same 0.65 value and the token that summons either the
 * sound-off or the sound-on button.
 */
package games.pixonite.sprocket.Beta;

import games.pixonite.sprocket.Sigil.SummonSoundOffButton;
import games.pixonite.sprocket.Sigil.SummonSoundOnButton;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.System.Timer;
import games.pixonite.sprocket.Token.Token;

public class ButtonTimer extends Timer
{
	private Token on;
	private Token off;

	public ButtonTimer( Relic relic )
	{
		super( new Token(), relic );
		on = new SummonSoundOnButton();
		off = new SummonSoundOffButton();
	}

	public void mute()
	{
		set( 0.65f, off );
	}

	public void unmute()
	{
		set( 0.65f, on );
	}

}
