/*
 * Checks the Math helpers against hand-worked values: Bounce turning at its ends, Clamp limits,
 * Radial polar steps and angle reduction, and Mathy's digits and smallest angles.
 */
package games.pixonite.sprocket.Math;

import static org.junit.Assert.*;

import org.junit.Test;

public class MathTest
{
    private static final float turn = 6.2831855f;

    @Test
    public void bounceTurnsAtItsEndsAndClampHoldsItsRange()
    {
        Bounce bounce = new Bounce(0f, 1.999f);
        // 0 + 1.5 = 1.5, whose whole part is 1.
        bounce.add(1.5f);
        assertEquals(1, bounce.downInt());
        // 2.5 passes 1.999, so it stops there and turns down.
        bounce.add(1f);
        assertEquals(1.999f, bounce.value(), 0f);
        // Moving down 0.999 from 1.999 gives 1.
        bounce.add(0.999f);
        assertEquals(1f, bounce.value(), 1e-6f);
        // 1 - 2 = -1 is held at 0 and turns up, so the next add rises to 0.5.
        bounce.add(2f);
        assertEquals(0f, bounce.value(), 0f);
        assertEquals(0, bounce.downInt());
        bounce.add(0.5f);
        assertEquals(0.5f, bounce.value(), 1e-6f);

        Clamp clamp = new Clamp();
        clamp.set(1.5f);
        assertEquals(1f, clamp.value(), 0f);
        clamp.add(-0.25f);
        assertEquals(0.75f, clamp.value(), 0f);
        clamp.add(-2f);
        assertEquals(0f, clamp.value(), 0f);
    }

    @Test
    public void radialStepsInPolarTermsAndReducesToOneTurn()
    {
        Radial radial = new Radial(0f, 1f);
        // 1 + 0.5 × -0.27 = 0.865.
        radial.lengthen(0.5f, -0.27f);
        assertEquals(0.865f, radial.radius(), 1e-6f);
        // 2 × -0.5 = -1, which reduces to turn - 1.
        radial.rotate(2f, -0.5f);
        radial.reduce();
        assertEquals(turn - 1f, radial.angle(), 1e-5f);
        // turn - 1 + turn + 1.5 = 2 turns + 0.5, which reduces to 0.5.
        radial.rotate(turn + 1.5f);
        radial.reduce();
        assertEquals(0.5f, radial.angle(), 1e-5f);
        radial.scaleAngle(0f);
        assertEquals(0f, radial.angle(), 0f);
    }

    @Test
    public void mathyGivesDigitsAndTheSmallestAngleBetween()
    {
        assertEquals(4, Mathy.digit(1234, 0));
        assertEquals(1, Mathy.digit(1234, 3));
        assertEquals(0, Mathy.digit(1234, 4));
        // 90 has 0 in its ones place.
        assertEquals(0, Mathy.digit(90, 0));
        assertEquals(9, Mathy.digit(99999, 4));

        assertEquals(0.1f, Mathy.reduceAngleToPositiveLowestMagnitude(-0.1f), 1e-6f);
        assertEquals(0.1f, Mathy.reduceAngleToPositiveLowestMagnitude(turn - 0.1f), 1e-5f);
        // Pi + 0.5 one way is pi - 0.5 the other way.
        assertEquals(turn / 2 - 0.5f, Mathy.reduceAngleToPositiveLowestMagnitude(turn / 2 + 0.5f), 1e-5f);
        // 3pi reduces to pi, the largest result.
        assertEquals(turn / 2, Mathy.reduceAngleToPositiveLowestMagnitude(3 * turn / 2), 1e-5f);
        assertEquals(0.3f, Mathy.reduceAngleToPositiveLowestMagnitude(-2 * turn + 0.3f), 1e-5f);
    }
}
