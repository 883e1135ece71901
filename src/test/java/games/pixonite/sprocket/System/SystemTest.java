/*
 * Checks low-level system pieces one at a time by driving each with fixed inputs and comparing the
 * results with hand-worked numbers.
 */
package games.pixonite.sprocket.System;

import static org.junit.Assert.*;

import games.pixonite.sprocket.Host;
import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.Math.Size;
import games.pixonite.sprocket.R;
import games.pixonite.sprocket.Sigil.Gameover;
import games.pixonite.sprocket.Sigil.Tap;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemTest
{
    private final Host host = new Host();

    @Test
    public void timerFiresOnceAfterItsDelay()
    {
        Timer timer = new Timer(new Gameover(), host.relic);
        timer.set(1f);
        // Two half-second steps reach exactly 1 and do not fire, and only the third plays the
        // death sound. More time plays nothing more until set() re-arms the timer.
        timer.update(0.5f);
        timer.update(0.5f);
        assertEquals(0, host.played(R.raw.death));
        timer.update(0.5f);
        assertEquals(1, host.played(R.raw.death));
        timer.update(5f);
        assertEquals(1, host.played(R.raw.death));
        timer.set();
        timer.update(1.1f);
        assertEquals(2, host.played(R.raw.death));
    }

    @Test
    public void tapTurnsPixelsIntoUnitsAndIsPendingOnce()
    {
        Tap tap = new Tap(host.relic);
        assertFalse(tap.pending());
        // Pixel x 1080 over the 1080 width gives 1, and pixel row 0 gives 1920/1080, the height in
        // widths; pending() answers true only once per submit.
        tap.submit(1080f, 0f);
        assertEquals(1f, tap.position().x(), 1e-6f);
        assertEquals(1920f / 1080f, tap.position().y(), 1e-6f);
        assertTrue(tap.pending());
        assertFalse(tap.pending());
    }

    @Test
    public void clipMapNamesAndNormalisesFrames()
    {
        ClipMap map = new ClipMap(host.relic, "atlas.json");
        Clip[] walk = map.get("walk", 3, 2);
        // The first frame's height comes out negative. walk[2].u is 0.125 + 2 × 0.0625, so
        // successive frames step along u by their width.
        assertEquals(0.125f, walk[0].u(), 0f);
        assertEquals(0.375f, walk[0].v(), 0f);
        assertEquals(0.0625f, walk[0].width(), 0f);
        assertEquals(-0.25f, walk[0].height(), 0f);
        assertEquals(2f, walk[0].aspect(), 0f);
        assertEquals(0.25f, walk[2].u(), 0f);
        // Asked for by the full name walk001, the two clips are distinct objects, and the second
        // has walk[1]'s u.
        Clip[] same = map.get("walk001", 2);
        assertNotSame(same[0], same[1]);
        assertEquals(walk[1].u(), same[1].u(), 0f);
    }

    @Test
    public void surfaceSplitsEachQuadIntoTwoTriangles()
    {
        short[] indices = new Surface().indices(new Dim(2, 3));
        // Vertices 0–2 form the first row and 3–5 the next, and each quad starting at a yields (a,
        // a+1, a+3) and (a+3, a+1, a+4). A 3×3 grid has four quads and so 24 indices.
        assertArrayEquals(new short[] {0, 1, 3, 3, 1, 4, 1, 2, 4, 4, 2, 5}, indices);
        assertEquals(24, new Surface().indices(new Dim(3)).length);
        Mesh mesh = new Plane().mesh(new Dim(2));
        // Dim(2) gives a square centred on 0 with corners from -0.5 to 0.5 and texture coordinates
        // from 0 to 1, in the same corner order.
        assertArrayEquals(new float[] {-0.5f, -0.5f, 0.5f, -0.5f, -0.5f, 0.5f, 0.5f, 0.5f}, mesh.positionData(2), 0f);
        assertArrayEquals(new float[] {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f}, mesh.textureData(), 0f);
    }

    @Test
    public void audioRotatesSeventeenNotesAndGlissesOnABonus()
    {
        Audio audio = (Audio) host.pieces(Relic.audio).get(0);
        // The eighteenth point wraps from note17 back to note1. Adding 15 plays the gliss, and the
        // next point then plays note2, so the gliss did not move the rotation.
        for(int i = 0; i < 18; i++) audio.addPoints(1);
        assertEquals(2, host.played(R.raw.note1));
        assertEquals(1, host.played(R.raw.note17));
        audio.addPoints(15);
        assertEquals(1, host.played(R.raw.gliss));
        audio.addPoints(1);
        assertEquals(2, host.played(R.raw.note2));
    }

    @Test
    public void spaceMapGivesCentreAndSizeInUnitsOfTheFrame()
    {
        SpaceMap map = new SpaceMap(host.relic, "space.json");
        Point center = map.getCenter("button");
        assertEquals(1.5f, center.x(), 1e-6f);
        assertEquals(-0.5f, center.y(), 1e-6f);
        Size size = map.getSize("button");
        assertEquals(0.4f, size.width(), 1e-6f);
        assertEquals(0.2f, size.height(), 1e-6f);
    }
}
