/*
 * Runs the player's blip, a point in polar coordinates that rides a ring, hops outward on each
 * tap, and either lands on the ring it reaches or dies. update moves the position, steps the mode
 * machine and, while seeking, submits the blip to the gamma layer so rings can answer through ping
 * or pingSpawn. A hit clears seeking and copies the ring's radius and rate. Points and game over
 * leave through relic submissions, and submit gives the Engram the position, size, hop progress t
 * and pre-hop source.
 */
package games.pixonite.sprocket.Delta;

import games.pixonite.sprocket.Gamma.Ring;
import games.pixonite.sprocket.Math.Mathy;
import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.Math.Radial;
import games.pixonite.sprocket.Math.Size;
import games.pixonite.sprocket.Sigil.AddPoints;
import games.pixonite.sprocket.Sigil.Expand;
import games.pixonite.sprocket.Sigil.Gameover;
import games.pixonite.sprocket.Sigil.KillBonus;
import games.pixonite.sprocket.System.Color;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Token;

public class Blip extends Token {
  public static final float radius = 0.10919999F;
  enum Mode {
      dorment,
      active,
      trans,
      spawn,
      dying
  }

  private Relic        relic;
  private Mode         							mode       = Mode.dorment;
  private boolean      seeking = false;
  /**
   * Hop progress for the shader: set to 0 by a tap, it rises to 1 when the hop ends and otherwise
   * stays 1.
   */
  private float        t;

  private Engram        engram;
  private Radial        center;
  private Radial        rate;
  private Size          size;
  /**
   * source and sourceRate keep where the blip was before the latest hop and keep moving as it did,
   * so drawing can blend from source to center as t rises.
   */
  private Radial        source;
  private Radial        sourceRate;
  private Point         point;
  private Color         color;
  private AddPoints     addPoints;
  private KillBonus     killBonus;
  private Token         gameover;
  
  public Blip (Relic relic, Engram engram) {
    this.relic  = relic;
    t           = 1;
    this.engram = engram;
    center      = new Radial (0f,0.5f);
    rate        = new Radial ();
    size        = new Size (6.2831855F, 0f);
    source      = new Radial ();
    source.set (center);
    sourceRate  = new Radial ();
    point       = new Point ();
    color       = new Color (1f,1f,1f);
    addPoints   = new AddPoints();
    killBonus   = new KillBonus();
    gameover    = new Gameover ();
    }

  @Override
  public void update (float dt) {
    // The angular step divides rate.angle by the radius, so it acts as a speed along the arc: 0.5
    // at radius 2 gives an angular rate of 0.25.
    center.lengthen (dt, rate.radius());
    if (center.radius() > 0) {
      center.rotate (dt, rate.angle() / center.radius());
      center.reduce ();
      }
    else {
      center.setRadius (0);
      kill ();
      }

    source.lengthen (dt, sourceRate.radius ());
    if (source.radius () > 0) {
      source.rotate (dt, sourceRate.angle() / source.radius ());
      source.reduce ();
      }
    
    switch (mode) {
      case trans :
        // At 2.3 per second a hop from t = 0 ends after about 0.43 s; the source is then snapped
        // to the landing spot.
        t += dt * 2.3D;
        if (t > 1) {
          mode = Mode.active;
          t = 1;
          source.set (center);
          sourceRate.set (rate);
          }
        break;
      case dying :
        t += dt * 2.3D;
        // Height drops from 0.1092 to 0 in about 0.36 s, then the blip is parked at radius 7,
        // beyond the ring wrap height of 3.234.
        size.heighten (dt * -0.3f);
        if (size.height() < 0) {
          size.setHeight (0);
          center.setRadius (7f);
          mode = Mode.dorment;
          }
        break;
      case spawn :
        t = 1;
        size.heighten (dt * 0.25f);
        if (size.height() > radius) {
          size.setHeight (radius);
          mode = Mode.active;
          }
        break;
      case active :
        break;
      }
    if (seeking) {
      relic.submitTo (this, Relic.gamma);
      // still seeking after the rings were pinged: no ring caught the blip
      if (seeking) {
        // In spawn mode kill ignores the call, so seeking stays true and the blip probes again on
        // each update until some ring's band covers it.
        kill ();
        }
      else if (mode == Mode.active || mode == Mode.trans) {
        // Only a landed hop scores; a catch during spawn sets no points.
        relic.submitTo (addPoints, Relic.beta);
        relic.submitTo (addPoints, Relic.audio);
        }
      }
    }
    
  public void kill () {
    if (mode == Mode.active || mode == Mode.trans) {
      mode  = Mode.dying;
      rate.scaleAngle (0f);
      relic.submitTo (gameover);
      }
    }
    
  @Override
  public void start () {
    mode    = Mode.spawn;
    seeking = true;
    center.setRadius (0.6f);
    size.setHeight (0f);
    }
    
  @Override
  public void tap (Point point) {
    switch (mode) {
      case active :
      case trans :
        // Freezes the current spot as the blend source and moves out one stride, the spacing of
        // the rings' starting centers; a tap mid-hop restarts from the current center.
        source.set (center);
        sourceRate.set (rate);
        center.lengthen (Ring.stride);
        seeking = true;
        mode = Mode.trans;
        t = 0;
        break;
      case dorment :
        break;
      case spawn :
        break;
      case dying :
      default :
        break;  
      }
    }
    
  @Override
  public void submit () {
    engram.submit (center, size, t, color, source);
    }
    
  public void ping (Ring ring) {
    // The blip must lie strictly within Ring.radius of the ring's center line: a ring at 1.0 and a
    // blip at 1.1 give 0.1, inside.
    float dist = center.radius() - ring.center.radius();
      if (dist > -Ring.radius && dist < Ring.radius) {
        float angle = Mathy.reduceAngleToPositiveLowestMagnitude (center.angle() - ring.center.angle());
        // The angular offset must be within half the ring's arc plus a 0.039 rad margin.
        if (angle < ring.size.width() / 2 + 0.03899999856948853) {
          seeking = false;
          center.setRadius (ring.center);
          rate.set (ring.rate);
          if (ring.mode == Ring.Mode.bonus) {
            // Arc distance is radius times angle: an offset of 0.1 rad at radius 1 gives 0.1,
            // under the limit, so the catch scores 15 and submits an Expand carrying this ring's
            // index.
            if (ring.center.radius() * angle < 0.15253332F) {
              addPoints.set (15);
              relic.submitTo (new Expand (ring.index), Relic.gamma);
              }
            else {
              addPoints.set (1);
              }
            ring.killBonus ();
            }
          else {
            addPoints.set (1);
            }
          }
        }
    }
    
  public void pingSpawn (Radial ringCenter, Radial ringRate) {
    // Same radial band as ping with no angle test, and the whole ring center, angle included, is
    // copied.
    if (center.radius() > ringCenter.radius() - Ring.radius &&
        center.radius() < ringCenter.radius() + Ring.radius) {
      seeking = false;
      center.set (ringCenter);
      rate.set (ringRate);
      }
    }
    
  @Override
  public void submit (Token dispatch) {
    if (mode == Mode.spawn) {
      dispatch.pingSpawn (this);
      }
    else {
      dispatch.ping (this);
      }
    }
}
