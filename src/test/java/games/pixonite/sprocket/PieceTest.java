/*
 * Checks the catch, bonus, widening, bonus-kill and score rules on pieces taken from a Host. Each
 * test sets a few fields by hand, calls the piece's own methods, then asserts on fields read back
 * by name or on which rings are expanded.
 */
package games.pixonite.sprocket;

import static org.junit.Assert.*;

import games.pixonite.sprocket.Beta.Item;
import games.pixonite.sprocket.Beta.Score;
import games.pixonite.sprocket.Delta.Blip;
import games.pixonite.sprocket.Gamma.Ring;
import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.Math.Radial;
import games.pixonite.sprocket.Sigil.Expand;
import games.pixonite.sprocket.System.Relic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules that the blip, the rings and the score rest on, on the game's own pieces.
 */
@RunWith(RobolectricTestRunner.class)
public class PieceTest
{
    /**
     * JUnit makes a new instance for each test, so every test starts from a fresh host and fresh
     * rings.
     */
    private final Host host = new Host();

    /**
     * With no indices it asserts that no ring is expanded; otherwise exactly the listed rings must
     * be, so (6, 7, 8, 9) fails if ring 10 is expanded too.
     */
    private void assertExpanded(int... indices)
    {
        for(Ring ring : host.rings())
        {
            boolean expected = false;
            for(int index : indices) expected |= ring.index == index;
            assertEquals(expected, ring.expand);
        }
    }

    @Test
    public void blipCatchesOnlyWithinARingsThicknessAndArc()
    {
        Blip blip = host.piece(Relic.delta, Blip.class);
        blip.start();
        // The catch edge is exclusive: a radius exactly Ring.radius from 0.6 leaves the blip
        // seeking, while 0.001 nearer catches it and the blip's center takes angle 1.
        blip.pingSpawn(new Radial(1f, 0.6f + Ring.radius), new Radial());
        assertTrue(Host.<Boolean>get(blip, "seeking"));
        blip.pingSpawn(new Radial(1f, 0.6f - Ring.radius + 0.001f), new Radial());
        assertFalse(Host.<Boolean>get(blip, "seeking"));
        assertEquals(1f, Host.<Radial>get(blip, "center").angle(), 0f);

        Ring ring = host.rings().get(0);
        // For a normal ring of width 1, angle 1.54 is not caught and neither is the thickness
        // edge. Angle 1.3 − 2π, which is 1.3 after a full turn, is caught even with its radius
        // 0.129 off.
        ring.mode = Ring.Mode.normal;
        ring.size.setWidth(1f);
        blip.start();
        ring.center.set(new Radial(1.54f, 0.6f));
        blip.ping(ring);
        assertTrue(Host.<Boolean>get(blip, "seeking"));
        ring.center.set(new Radial(1f, 0.6f + Ring.radius));
        blip.ping(ring);
        assertTrue(Host.<Boolean>get(blip, "seeking"));
        ring.center.set(new Radial(1.3f - 6.2831855f, 0.6f + 0.129f));
        blip.ping(ring);
        assertFalse(Host.<Boolean>get(blip, "seeking"));
    }

    @Test
    public void bonusCountsAsMiddleWithinAnArcOfAboutAFifteenth()
    {
        Blip blip = host.piece(Relic.delta, Blip.class);
        Ring ring = host.rings().get(5);
        // With the width at a full turn, the two pings differ only in where they land. At 0.26 the
        // catch counts as off the middle, widens nothing and marks the ring to turn normal; at
        // 0.25 it widens rings 6 to 9.
        ring.size.setWidth(6.2831855f);
        ring.mode = Ring.Mode.bonus;
        blip.start();
        ring.center.set(new Radial(0.26f, 0.6f));
        blip.ping(ring);
        assertExpanded();
        assertTrue(ring.transToNormal);
        blip.start();
        ring.center.set(new Radial(0.25f, 0.6f));
        blip.ping(ring);
        assertExpanded(6, 7, 8, 9);
    }

    @Test
    public void expandWidensTheFourRingsAboveAcrossTheWrap()
    {
        // The four rings above 10 wrap past 11 back to 0.
        host.relic.submitTo(new Expand(10), Relic.gamma);
        assertExpanded(11, 0, 1, 2);
    }

    @Test
    public void aKilledBonusTurnsNormalAndALaterBonusStays()
    {
        Ring ring = host.rings().get(5);
        ring.mode = Ring.Mode.bonus;
        // The kill lands only after 0.3 in total, not at 0.2, and it is spent once it lands, so a
        // bonus set later outlasts another 0.3.
        ring.killBonus();
        ring.update(0.2f);
        assertEquals(Ring.Mode.bonus, ring.mode);
        ring.update(0.1f);
        assertEquals(Ring.Mode.normal, ring.mode);
        ring.mode = Ring.Mode.bonus;
        ring.update(0.3f);
        assertEquals(Ring.Mode.bonus, ring.mode);
    }

    @Test
    public void scoreCountsUpOneStepInFiveAndPlacesItsDigits()
    {
        Score score = host.piece(Relic.beta, Score.class);
        // The shown value reaches 1 on the first submit and then rises by one on every fifth,
        // stopping at the 3 points added.
        score.addPoints(3);
        int[] shown = new int[11];
        for(int i = 0; i < shown.length; i++)
        {
            score.submit();
            shown[i] = Host.get(score, "value");
        }
        assertArrayEquals(new int[] {1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 3}, shown);
        score.addPoints(1231);
        while(Host.<Integer>get(score, "value") < 1234) score.submit();
        Item[] digit = Host.get(score, "digit");
        // At 1234, digit 4 sits at x 0.88 and each next slot down sits 0.12 further left: digit 3
        // at 0.76, 2 at 0.64, 1 at 0.52.
        for(int place = 0; place < 4; place++)
        {
            assertEquals(0.88f - 0.12f * place, Host.<Point>get(digit[4 - place], "center").x(), 1e-5f);
        }
    }
}
