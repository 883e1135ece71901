/*
 * Base for the menu's sliding images. A slide clamp sets how far each item sits along its delta
 * offset, while a bounce value animates between clip frames. summon and dismiss only choose the
 * slide's direction, and update applies it each frame. submit sends slide, bounce, placement and
 * gradient values to the shared Engram.
 */
package games.pixonite.sprocket.Beta;

import games.pixonite.sprocket.Math.Bounce;
import games.pixonite.sprocket.Math.Clamp;
import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.Math.Size;
import games.pixonite.sprocket.System.Clip;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Token;

public class Item extends Token
{
	
	float gradRadius;
	Engram engram;
	Clamp slide;
	boolean active;
	float rate0;
	float rate;
	Bounce bounce;
	Point delta;
	Size size;
	Clip[] clip;
	Point gradCenter;
	Point center;
	protected Relic relic;
	
	public Item(
			Relic relic, Engram engram, 
			Point center, Point delta, Point gradCenter, float gradRadius, 
			boolean active )
	{
		this.active = active;
		this.relic = relic;
		this.center = new Point( center );
		this.gradCenter = new Point( gradCenter );
		this.gradRadius = gradRadius;
		this.engram = engram;
		slide = new Clamp();
		rate0 = 1.5f;
		rate = rate0;
		bounce = new Bounce( 0f, 1.999f );
		this.delta = new Point( delta );
		size = new Size();
		// Starting at slide 1 and summoning at once makes each active item glide in, while an
		// inactive one stays at 1.
		moveOffScreen();
		summon();
	}
	
	public Item setClip( String name, float height, boolean still )
	{
		if ( still )
			clip = relic.clip( name, 6, Relic.beta );
		else
			clip = relic.clip( name, 6, 0, Relic.beta );
		
		// Height is taken from the first clip, so every clip fetched must exist before this line.
		size.setHeight( height, clip[0] );
		return this;
	}
	
	public void moveOffScreen()
	{
		slide.set( 1f );
	}

	public void update( float dt )
	{
		slide.add( rate*dt );
		bounce.add( Relic.timeRate * dt );
	}

	public void summon()
	{
		if ( active )
			rate = -rate0;
	}

	public void dismiss()
	{
		rate = rate0;
	}

	public void start()
	{
		dismiss();
	}

	public void gameover()
	{
		summon();
	}

	public boolean hit( Point p )
	{
		// A tap counts only once the item has slid past three quarters of the way in and lands
		// within one size height of the center.
		return slide.value() < 0.25f 
			&& center.distance( p ) < size.height();
	}

	public void submit()
	{
		// clip[b+3] must exist among the six clips, so downInt may be at most 1. With b=2 the
		// engram gets clips 2, 4, 3, 5 as clipA to clipD.
		int b = bounce.downInt()*2;

		engram.submit( 
				delta, slide.value(), center, 
				size, clip[b], clip[b+2], clip[b+1], clip[b+3], 
				bounce.value(), gradCenter, gradRadius );
	}

	public void moveTo( Point p )
	{
		center.set( p );
	}
}
