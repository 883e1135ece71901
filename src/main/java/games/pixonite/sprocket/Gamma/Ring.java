/*
 * Runs twelve rings, arcs that start one stride apart, drift inward and wrap back out by maxAlt
 * with a freshly rolled width, spin and mode. update moves them and animates widening and bonus
 * removal. submit draws the arc with end pieces, or only a shrinking piece while a wrapped ring is
 * above tol, plus a bonus marker. Blip catches go through ping and pingSpawn; expand and killBonus
 * act by ring index.
 */
package games.pixonite.sprocket.Gamma;

import games.pixonite.sprocket.Delta.Blip;
import games.pixonite.sprocket.Math.Bounce;
import games.pixonite.sprocket.Math.Radial;
import games.pixonite.sprocket.Math.Random;
import games.pixonite.sprocket.Math.Size;
import games.pixonite.sprocket.System.Color;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Token;

public class Ring extends Token {
  public enum Mode {
      normal,
      bonus
      }
  public static final int    count     = 12;
  public static final float  gap       = 0.0095F;
  public static final float  radius    = 0.13F;
  private static float gradRadius;
  public static final float  diameter  = 2 * radius;
  /**
   * stride is 0.2695, maxAlt is 12 * 0.2695 = 3.234, the wrap height, and tol is 3.104, below
   * which submit draws the whole ring.
   */
  public static final float  stride    = diameter + gap;
  public static final float  maxAlt    = count * stride;
  public static final float  tol       = maxAlt - radius;
  public static final Radial offset    = new Radial ();
  /**
   * submit reads entries up to offset + 9, so offset can be at most 2.
   */
  private static Color[] color = new Color[12];
  private static float currentPolarity = 1;

  public int			     index;
  public boolean     expand          = false;
  public Mode        mode;
  public Radial      center;
  public Radial      rate;
  public Size        size;
  public Radial      centerEnd;
  public Size        sizeEnd;
  public Radial      offsetEnd;
  public boolean     transToNormal = false;
  private float      bonusScale    = 1;
  private final float        polarity;
  private Engram            state;
  private Color colorA;
  private Color colorB;
  private Color colorC;
  private Color colorD;
  private Bounce t;

  Ring (int index, Engram state) {
	// The sign is static, so it carries over between Gammas; twelve rings flip it an even number
	// of times, which brings it back to its starting value.
	this.polarity = currentPolarity;
	// successive rings spin in opposite directions
	currentPolarity = -currentPolarity;
    this.state  = state;
    this.index  = index;
    size        = new Size (1, diameter);
    center      = new Radial ();
    rate        = new Radial ();
    colorA      = new Color (1,0,0);
    colorB      = colorA;
    colorC      = colorA;
    colorD      = colorA;
    t           = new Bounce (0f, 1.999f);
    center.setRadius (index * stride);
    // Every ring moves inward at 0.27 per second, and a caught blip copies this rate.
    rate.setRadius (-0.27F);
    centerEnd   = new Radial (0, radius / 2);
    sizeEnd     = new Size (6.2831855F, radius);
    offsetEnd   = new Radial ();
    spawn ();
    }

  static public void makeColors (Relic relic) {
    int i = 0;
    gradRadius = relic.top();
    color[i]   = new Color (248, 232, 20); //yellow/gold
    color[++i] = new Color (0, 149, 116); //green
    color[++i] = new Color (0, 220, 118); //green
    color[++i] = new Color (0, 100, 186); //blue
    color[++i] = new Color (166, 0, 217); //purple
    color[++i] = new Color (83, 0, 177);
    color[++i] = new Color (255, 249, 145); //yellow/gold
    color[++i] = new Color (79, 243, 126); //green
    color[++i] = new Color (109, 255, 213); //green
    color[++i] = new Color (0, 178, 224); //blue
    color[++i] = new Color (231, 145, 255); //purple
    color[++i] = new Color (153, 90, 255);
    }

  @Override
  public void spawn () {
    // Width roll: under 0.06 a full circle (6%), under 0.24 an arc of 3 to 5 rad (18%), otherwise
    // 1 to 2 rad (76%).
    float roll = Random.random ();
    
  	if (roll < 0.06f) {
  	  size.setWidth (6.2831855F);
  	  }
  	else if (roll < 0.24f) {
      size.setWidth (Random.gen (3f,5f));
      }
  	else {
  	  size.setWidth (Random.gen (1f,2f));
  	  }

	  // polarity fixes the spin direction; only the magnitude is random.
	  rate.setAngle (polarity * Random.random (0.49F, 0.666f, 2));
  	
	  roll = Random.random ();
    if (roll < 0.04f) {
    	mode = Mode.bonus;
    	}
    else {
    	mode = Mode.normal;
    	}
    expand = false;
    }
  
  @Override
  public void update (float dt) {
    t.add (Relic.timeRate * dt);
  	center.lengthen (dt, rate.radius ());
  	if (center.radius () > 0) {
  	  // Dividing by the radius keeps the speed along the arc fixed as the ring moves inward.
  	  center.rotate (dt, rate.angle () / center.radius ());
  	  }
  	center.reduce ();
  	if (center.radius () < 0) {
  	  // Dropping below 0 wraps up by maxAlt, so -0.01 becomes 3.224, and rolls new properties.
  	  center.lengthen (maxAlt);
  	  spawn ();
  	  }
  	if (expand) {
  	  // Grows at 5 rad per second until past 7, more than a full circle.
  	  if (size.width () < 7f) {
  	    size.addWidth (5f * dt);
  	    }
  	  }
  	if (transToNormal) {
  	  // The marker shrinks away over 0.25 s before the mode turns normal.
  	  bonusScale -= dt * 4;
  	  if (bonusScale < 0) {
  	    mode = Mode.normal;
  	    bonusScale = 1;
  	    transToNormal = false;
  	    }
  	  }
  	}

  @Override
  public void submit () {
    // Doubled downInt picks palette entries offset to offset + 3 for the ring and offset + 6 to
    // offset + 9 for the marker.
    int offset = t.downInt() * 2;
    if (center.radius() < tol) {
      // Below tol the arc is drawn, then a full-circle piece of height radius at each end, found
      // by rotating the center by half the width.
      state.submit (center, size, t.value(), color[offset], color[offset + 2], color[offset + 1], color[offset + 3], gradRadius, Ring.offset);
      sizeEnd.setHeight (radius);
      centerEnd.setRadius (radius / 2);
      offsetEnd.set (center);
      offsetEnd.rotate (size.width() / 2);
      state.submit (centerEnd, sizeEnd, t.value(), color[offset], color[offset + 2], color[offset + 1], color[offset + 3], gradRadius, offsetEnd);
      // Rotating by -width from +width/2 lands on -width/2, the other end.
      offsetEnd.rotate (-size.width());
      state.submit (centerEnd, sizeEnd, t.value(), color[offset], color[offset + 2], color[offset + 1], color[offset + 3], gradRadius, offsetEnd);
      }
    else {
      // Only a wrapped ring near maxAlt gets here: height is center + radius - maxAlt, so 3.2
      // gives 0.096, shrinking to 0 at tol.
      sizeEnd.setHeight (center.radius () + radius - maxAlt);
      centerEnd.setRadius (sizeEnd.height () / 2);
      state.submit (centerEnd, sizeEnd, t.value(), color[offset], color[offset + 2], color[offset + 1], color[offset + 3], gradRadius, Ring.offset);
      }
    if (mode == Mode.bonus) {
      // The marker is a third of radius high, scaled by bonusScale while it is removed.
      sizeEnd.setHeight (bonusScale * radius / 3);
      centerEnd.setRadius (bonusScale * radius / 6);
      offsetEnd.set (center);
      state.submit (centerEnd, sizeEnd, t.value(), color[offset + 6], color[offset + 8], color[offset + 7], color[offset + 9], gradRadius, offsetEnd);
      }
    }

  public void killBonus () {
 	    transToNormal = true;	  
  	}
  
  @Override
  public void ping (Blip blip) {
    blip.ping (this);
    }
    
  @Override
  public void pingSpawn (Blip blip) {
    blip.pingSpawn (center, rate);
    }

@Override
public void expand (int caught) {
	// Adding count keeps the difference non-negative. Rings 1 to 4 places above caught expand,
	// with wrapping, so caught 10 gives 11, 0, 1 and 2.
	int dist = (index - caught + count) % count;
	// count / 3 is 4; dist 0 is the caught ring itself, which does not widen.
	if (dist <= count / 3 && dist > 0) {
		expand = true;
	    }
	}

@Override
public void killBonus (int caught) {
	if (index == caught) {
		killBonus ();
		}
	}
}
