/*
 * Shows the score with ten digit items, one per numeral, each moved to its column just before it
 * is drawn. addPoints raises the target, submit counts the shown value up toward it, and gameover
 * submits the target with Relic.meta. start zeroes both counts.
 */
package games.pixonite.sprocket.Beta;

import games.pixonite.sprocket.Math.Mathy;
import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.Sigil.SendScore;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Token;

public class Score extends Token
{

	/**
	 * Displayed value; it trails newValue while counting up.
	 */
	private int value;
	private int newValue;
	/**
	 * Submits since the last step, compared against 4 in submit.
	 */
	private int tick;
	private Point center;
	private Point delta;
	private SendScore send;

	private Item[] digit;
	private Relic relic;
	
	public Score( Relic relic, Engram engram )
	{
		digit = new Item[10];
		send = new SendScore(); 
		this.relic = relic;
		value = 0;
		newValue = 0;
		tick = 0;
		center = new Point( 0f, relic.top()-0.12f );
		delta = new Point( -0.12f, 0f );
		
		digit[0] = new Item( 
				relic, engram, new Point(), new Point(1f, 0f), new Point(0.5f, relic.top()-0.12f), 0.5f, true 
			).setClip( "zero", 0.12f, false );
		digit[1] = new Item( 
				relic, engram, new Point(), new Point(1f, 0f), new Point(0.5f, relic.top()-0.12f), 0.5f, true
			).setClip( "one", 0.12f, false );
		digit[2] = new Item( 
				relic, engram, new Point(), new Point(1f, 0f), new Point(0.5f, relic.top()-0.12f), 0.5f, true
			).setClip( "two", 0.12f, false );
		digit[3] = new Item( 
				relic, engram, new Point(), new Point(1f, 0f), new Point(0.5f, relic.top()-0.12f), 0.5f, true
			).setClip( "three", 0.12f, false );
		digit[4] = new Item( 
				relic, engram, new Point(), new Point(1f, 0f), new Point(0.5f, relic.top()-0.12f), 0.5f, true
			).setClip( "four", 0.12f, false );
		digit[5] = new Item( 
				relic, engram, new Point(), new Point(1f, 0f), new Point(0.5f, relic.top()-0.12f), 0.5f, true
			).setClip( "five", 0.12f, false );
		digit[6] = new Item( 
				relic, engram, new Point(), new Point(1f, 0f), new Point(0.5f, relic.top()-0.12f), 0.5f, true
			).setClip( "six", 0.12f, false );
		digit[7] = new Item( 
				relic, engram, new Point(), new Point(1f, 0f), new Point(0.5f, relic.top()-0.12f), 0.5f, true
			).setClip( "seven", 0.12f, false );
		digit[8] = new Item( 
				relic, engram, new Point(), new Point(1f, 0f), new Point(0.5f, relic.top()-0.12f), 0.5f, true
			).setClip( "eight", 0.12f, false );
		digit[9] = new Item( 
				relic, engram, new Point(), new Point(1f, 0f), new Point(0.5f, relic.top()-0.12f), 0.5f, true
			).setClip( "nine", 0.12f, false );
	}
	
	public void update( float dt )
	{	
		for ( Item i : digit )
			i.update( dt );
	}
	
	public void summonScore()
	{
		for (Item i : digit )
			i.summon();
	}
	
	public void dismissScore()
	{
		for (Item i : digit )
			i.dismiss();
	}

	public void gameover()
	{
		// Reports newValue, so the full score goes out even while the display is still counting.
		send.set( newValue );
		relic.submitTo( send, Relic.meta );
	}
	
	public void addPoints( int points )
	{
		newValue += points;
		// Setting 6 makes the next submit reach 7 and step at once; after that each step takes
		// five submits. So addPoints(3) from 0 shows 1 at once, then 2 five submits later and 3
		// five after that.
		tick = 6;
	}
	
	public void start()
	{
		value = 0;
		newValue = 0;
	}
	
	public void submit()
	{
		if ( value < newValue )
		{
			tick++;
			
			if ( tick > 4 ) 
			{
				value++;
				tick = 0;
			}
		}
		
		// Only x is reset each frame, because the center.add calls below shift it left by 0.12 per
		// extra digit: 0.88 down to 0.40 for five digits.
		center.setX( 0.88f );
		
		// The result indexes digit, so it must fall in 0 to 9.
		int d = Mathy.digit( value, 0 );
		Item mDigit = digit[d];
		mDigit.moveTo( center );
		// Drawing each digit before moving the next lets one item appear twice, as for 11:
		// digit[1] is drawn at 0.88 and again at 0.76.
		mDigit.submit();
		
		if ( value >= 10 )
		{
			d = Mathy.digit( value, 1 );
			mDigit = digit[d];
			center.add( delta );
			mDigit.moveTo( center );
			mDigit.submit();
		}
		
		if ( value >= 100 )
		{
			d = Mathy.digit( value, 2 );
			mDigit = digit[d];
			center.add( delta );
			mDigit.moveTo( center );
			mDigit.submit();
		}
		
		if ( value >= 1000 )
		{
			d = Mathy.digit( value, 3 );
			mDigit = digit[d];
			center.add( delta );
			mDigit.moveTo( center );
			mDigit.submit();
		}
		
		if ( value >= 10000 )
		{
			// No column is drawn past index 4, so at most five digits appear.
			d = Mathy.digit( value, 4 );
			mDigit = digit[d];
			center.add( delta );
			mDigit.moveTo( center );
			mDigit.submit();
		}
	}
	
}
