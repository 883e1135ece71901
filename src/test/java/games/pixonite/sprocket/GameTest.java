/*
 * Plays the whole game end to end through Host: each test builds a fresh Host, draws real frames
 * on the wall clock, taps in world units, then checks private state read by reflection, sound and
 * theme state from Robolectric's shadows, and the activities started for sign-in and the
 * leaderboard. Helpers turn button spots into taps and find the ring a jump lands on. Because
 * frame timing follows the real clock, tests use tolerances or wait well past a change rather than
 * counting frames.
 */
package games.pixonite.sprocket;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.LeaderboardsClient;

import games.pixonite.sprocket.Beta.Item;
import games.pixonite.sprocket.Beta.PlayButton;
import games.pixonite.sprocket.Beta.Score;
import games.pixonite.sprocket.Delta.Blip;
import games.pixonite.sprocket.Gamma.Ring;
import games.pixonite.sprocket.Math.Clamp;
import games.pixonite.sprocket.Math.Radial;
import games.pixonite.sprocket.Sigil.AddPoints;
import games.pixonite.sprocket.Sigil.Gameover;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Token;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.shadows.ShadowMediaPlayer.State.PAUSED;
import static org.robolectric.shadows.ShadowMediaPlayer.State.STARTED;

/**
 * One test a job of the game, run through MainActivity as Robolectric hosts it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest
{
    /**
     * One full turn in radians; tests set ring widths to it so a landing does not depend on the
     * blip's angle.
     */
    private static final float full = 6.2831855f;

    private static float slide(Object item)
    {
        // Items keep their slide as a Clamp; in these tests 0 means fully on screen and 1 fully
        // out.
        return Host.<Clamp>get(item, "slide").value();
    }

    private static void tapPlay(Host host)
    {
        // Play button spot in world units, measured up from the bottom edge; Host.tap converts it
        // to pixels.
        host.tap(-0.6f, host.relic.bottom() + 0.45f);
    }

    private static void tapScores(Host host)
    {
        // Scores button, right of centre at the same height as Play.
        host.tap(0.63f, host.relic.bottom() + 0.45f);
    }

    private static void tapSound(Host host)
    {
        // Sound toggle, measured down from the top edge on the left.
        host.tap(-0.72f, host.relic.top() - 0.24f);
    }

    private static Blip blip(Host host)
    {
        // piece returns the first piece of that class in the delta node, or fails the test.
        return host.piece(Relic.delta, Blip.class);
    }

    /** The ring one stride above the blip, where a jump lands. */
    private static Ring above(Host host)
    {
        // A jump lands one Ring.stride further out than the blip's current radius.
        float landing = Host.<Radial>get(blip(host), "center").radius() + Ring.stride;
        for(Ring ring : host.rings())
        {
            // The 0.01 tolerance absorbs float drift from the rings moving every frame.
            if(Math.abs(ring.center.radius() - landing) < 0.01f) return ring;
        }
        throw new AssertionError("no ring above the blip");
    }

    /** Lets the menu slide in, taps Play and waits for the blip to be in play. */
    private static Host started(Host host)
    {
        // Taps are ignored until the menu has slid in, as playStartsAGameOnceSlidIn checks, so
        // wait first.
        host.frames(0.6);
        tapPlay(host);
        host.frames(0.6);
        // The mode is compared by its string form, so the test does not depend on the mode's type.
        assertEquals("active", Host.get(blip(host), "mode").toString());
        return host;
    }

    private static void signIn(Host host)
    {
        ShadowActivity screen = shadowOf(host.activity);
        // Takes the sign-in activity the game started and answers it with RESULT_OK and an account
        // in the result intent.
        IntentForResult signIn = screen.getNextStartedActivityForResult();
        screen.receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, "player"));
    }

    @Test
    public void launchBuildsTheGameAndSlidesTheMenuIn()
    {
        Host host = new Host();
        // The theme music is already playing at launch.
        assertEquals(STARTED, host.theme());
        assertEquals(Ring.count, host.rings().size());
        // The menu starts partly out and slides in over the following frames.
        assertTrue(slide(host.piece(Relic.beta, PlayButton.class)) > 0f);
        host.frames(1);
        for(Token piece : host.pieces(Relic.beta))
        {
            // After a second every item is in, except SoundOffButton, which stays out while sound
            // is on.
            if(piece instanceof Item) assertEquals(piece.getClass().getSimpleName().equals("SoundOffButton") ? 1f : 0f, slide(piece), 0f);
        }
        // The score's digits have slid in as well.
        for(Item digit : Host.<Item[]>get(host.piece(Relic.beta, Score.class), "digit")) assertEquals(0f, slide(digit), 0f);
    }

    @Test
    public void signInKeepsTheAccountOrLogsTheFailure()
    {
        Host host = new Host();
        ShadowActivity screen = shadowOf(host.activity);
        IntentForResult signIn = screen.getNextStartedActivityForResult();
        // 901 is the request code the game uses for sign-in.
        assertEquals(901, signIn.requestCode);
        screen.receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        // A canceled result is logged under the ContentValues tag with this exact message.
        assertEquals("signInResult:failed code=12501", ShadowLog.getLogsForTag("ContentValues").get(0).msg);
        // With no account held, restarting the activity asks to sign in again.
        host.controller.pause().stop().restart();
        // peek leaves the request pending so signIn can answer it.
        assertEquals(901, screen.peekNextStartedActivityForResult().requestCode);
        signIn(host);
        host.controller.pause().stop().restart();
        // Once signed in, a restart starts no new request.
        assertNull(screen.getNextStartedActivityForResult());
    }

    @Test
    public void ringsSinkSpinAndComeBackOut()
    {
        Host host = new Host();
        List<Ring> rings = host.rings();
        float[] radius = new float[Ring.count];
        float[] angle = new float[Ring.count];
        for(int i = 0; i < Ring.count; i++)
        {
            radius[i] = rings.get(i).center.radius();
            angle[i] = rings.get(i).center.angle();
        }
        Ring low = rings.get(0);
        // Ring 0 is pushed almost to the centre, narrowed and stopped from spinning, so it passes
        // the centre within the frames and gets rolled anew.
        low.center.setRadius(0.01f);
        low.size.setWidth(0.5f);
        low.rate.setAngle(0f);
        // Elapsed time is measured because frames can overshoot the 0.5 s asked for.
        long start = System.nanoTime();
        host.frames(0.5);
        float seconds = (System.nanoTime() - start) / 1e9f;
        // Ring 2 sets the reference sink; the loop checks it and every ring after it.
        float sunk = radius[2] - rings.get(2).center.radius();
        // Rings sink at 0.27 units a second, with 0.1 s slack either way: for 0.5 s elapsed, sunk
        // must lie between 0.108 and 0.162.
        assertTrue(sunk > 0.27f * (seconds - 0.1f) && sunk < 0.27f * (seconds + 0.1f));
        for(int i = 2; i < Ring.count; i++)
        {
            Ring ring = rings.get(i);
            // All these rings sink by the same amount.
            assertEquals(sunk, radius[i] - ring.center.radius(), 1e-3f);
            // IEEEremainder folds the turn into -pi..pi, so crossing 2pi does not read as a large
            // turn.
            double turned = Math.IEEEremainder(ring.center.angle() - angle[i], 2 * Math.PI);
            // Flipping the sign for odd indices and comparing with ring 3's rate checks that odd
            // rings turn with ring 3's rate and even rings against it.
            assertTrue(turned * (i % 2 == 0 ? 1 : -1) * rings.get(3).rate.angle() < 0);
        }
        // the low ring passed the centre: back out by the stack height, re-rolled
        assertEquals(0.01f - sunk + Ring.maxAlt, low.center.radius(), 0.02f);
        // The rolled-anew ring is at least 1 wide.
        assertTrue(low.size.width() >= 1f);
        // Its new spin is at least 0.49 in magnitude, in either direction.
        assertTrue(Math.abs(low.rate.angle()) >= 0.49f);
    }

    @Test
    public void playStartsAGameOnceSlidIn()
    {
        Host host = new Host();
        tapPlay(host);
        // A tap before the menu has slid in does nothing.
        assertEquals(0, host.played(R.raw.play));
        AddPoints points = new AddPoints();
        // Five points are added first so the test can see the new game reset the score.
        points.set(5);
        host.relic.submitTo(points, Relic.beta);
        started(host);
        assertEquals(1, host.played(R.raw.play));
        assertEquals(0, (int) Host.get(host.piece(Relic.beta, Score.class), "newValue"));
        float radius = Host.<Radial>get(blip(host), "center").radius();
        boolean onRing = false;
        // The blip starts at the radius of some ring.
        for(Ring ring : host.rings()) onRing |= Math.abs(ring.center.radius() - radius) < 1e-3f;
        assertTrue(onRing);
        host.frames(0.2);
        for(Token piece : host.pieces(Relic.beta))
        {
            String name = piece.getClass().getSimpleName();
            // Once a game starts, these three buttons slide fully out.
            if(name.matches("PlayButton|ScoresButton|SoundOnButton")) assertEquals(1f, slide(piece), 0f);
        }
    }

    @Test
    public void firstTapSendsTheHintsAwayForGood()
    {
        Host host = new Host();
        host.frames(0.6);
        // Any tap on the menu counts as the first tap.
        host.tap(0.5f, 0.5f);
        // The game over brings the menu back, which the PlayButton check confirms.
        host.relic.submitTo(new Gameover());
        host.frames(1.1);
        for(Token piece : host.pieces(Relic.beta))
        {
            String name = piece.getClass().getSimpleName();
            // Hand and Help stay out even though the menu came back.
            if(name.matches("Hand|Help")) assertEquals(1f, slide(piece), 0f);
            if(name.equals("PlayButton")) assertEquals(0f, slide(piece), 0f);
        }
    }

    @Test
    public void jumpLandsOnTheRingAboveOrEndsTheGame()
    {
        Host host = started(new Host());
        // With full-width rings, any jump onto the ring above lands.
        for(Ring ring : host.rings()) ring.size.setWidth(full);
        host.tap(0f, 0f);
        host.frames(0.1);
        // The first landing plays note1 and the second note2.
        assertEquals(1, host.played(R.raw.note1));
        host.tap(0f, 0f);
        host.frames(0.2);
        assertEquals(1, host.played(R.raw.note2));
        // Two landings score 2.
        assertEquals(2, (int) Host.get(host.piece(Relic.beta, Score.class), "value"));
        assertEquals(0, host.played(R.raw.death));
        // At radius 10 no ring is one stride above, so the next jump ends the game within the
        // frame that takes the tap.
        for(Ring ring : host.rings()) ring.center.setRadius(10f);
        host.tap(0f, 0f);
        assertEquals(1, host.played(R.raw.death));
    }

    @Test
    public void bonusNearItsMiddleGivesFifteenAndWidensTheFourAbove()
    {
        Host host = started(new Host());
        Blip blip = blip(host);
        Ring bonus = above(host);
        // The ring above becomes a bonus, moving at the blip's rate and at its angle, so the blip
        // lands at its middle.
        bonus.mode = Ring.Mode.bonus;
        bonus.size.setWidth(full);
        bonus.rate.set(Host.<Radial>get(blip, "rate"));
        bonus.center.setAngle(Host.<Radial>get(blip, "center").angle());
        host.tap(0f, 0f);
        host.frames(0.3);
        // A middle landing on a bonus plays the gliss.
        assertEquals(1, host.played(R.raw.gliss));
        Score score = host.piece(Relic.beta, Score.class);
        // A middle landing is worth 15 points.
        assertEquals(15, (int) Host.get(score, "newValue"));
        // The bonus turns back to a normal ring once it is landed on.
        assertEquals(Ring.Mode.normal, bonus.mode);
        for(Ring ring : host.rings())
        {
            // The distance outward from the bonus in ring indices, wrapped modulo Ring.count:
            // bonus index count-1 and ring index 2 give 3.
            int above = (ring.index - bonus.index + Ring.count) % Ring.count;
            // Exactly the four rings above the bonus are set to expand.
            assertEquals(above >= 1 && above <= 4, ring.expand);
        }
        Ring offMiddle = above(host);
        offMiddle.mode = Ring.Mode.bonus;
        offMiddle.size.setWidth(full);
        offMiddle.rate.set(Host.<Radial>get(blip, "rate"));
        // Landing 0.5 rad off the bonus's middle.
        offMiddle.center.setAngle(Host.<Radial>get(blip, "center").angle() + 0.5f);
        host.tap(0f, 0f);
        host.frames(1.2);
        // No second gliss: the count stays at 1.
        assertEquals(1, host.played(R.raw.gliss));
        // An off-middle landing adds only 1 point, for 16.
        assertEquals(16, (int) Host.get(score, "newValue"));
        assertEquals(Ring.Mode.normal, offMiddle.mode);
        // That ring still widens past a full turn.
        assertTrue(offMiddle.size.width() > full);
    }

    @Test
    public void gameOverSoundsDeathBringsTheMenuBackAndSendsTheTotal()
    {
        Host host = new Host();
        // Signing in first lets the game send its total to the leaderboard.
        signIn(host);
        started(host);
        Ring carrier = above(host);
        carrier.size.setWidth(full);
        // With a radial rate of -2 the ring the blip lands on sinks fast, and the death sound
        // within 1.3 s shows the game ended.
        carrier.rate.setRadius(-2f);
        host.tap(0f, 0f);
        host.frames(1.3);
        assertEquals(1, host.played(R.raw.death));
        // The menu is most of the way back in.
        assertTrue(slide(host.piece(Relic.beta, PlayButton.class)) < 0.25f);
        tapScores(host);
        IntentForResult board = shadowOf(host.activity).getNextStartedActivityForResult();
        // 902 is the leaderboard request code.
        assertEquals(902, board.requestCode);
        // One landing, so the submitted total is 1.
        assertEquals(1, board.intent.getLongExtra(LeaderboardsClient.EXTRA_SCORE, 0));
    }

    @Test
    public void scoresOpensTheLeaderboardOnceSignedIn()
    {
        Host host = new Host();
        ShadowActivity screen = shadowOf(host.activity);
        // The launch sign-in request is taken first so later ones can be told apart.
        assertEquals(901, screen.getNextStartedActivityForResult().requestCode);
        host.frames(0.6);
        tapScores(host);
        // While signed out, Scores asks to sign in again instead of opening the board.
        assertEquals(901, screen.peekNextStartedActivityForResult().requestCode);
        signIn(host);
        tapScores(host);
        IntentForResult board = screen.getNextStartedActivityForResult();
        assertEquals(902, board.requestCode);
        // The board is opened with the leaderboard id from the game's resources.
        assertEquals("LEADERBOARD_ID", board.intent.getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD));
    }

    @Test
    public void soundOffPausesAndDropsUntilSoundOn()
    {
        Host host = new Host();
        host.frames(0.6);
        // Turning sound off pauses the theme.
        tapSound(host);
        assertEquals(PAUSED, host.theme());
        // With sound off, a game over sent to the audio node plays nothing.
        host.relic.submitTo(new Gameover(), Relic.audio);
        assertEquals(0, host.played(R.raw.death));
        // Relies on the order of the beta pieces: the on button at index 2 and the off button at
        // index 3.
        Token on = host.pieces(Relic.beta).get(2);
        Token off = host.pieces(Relic.beta).get(3);
        host.frames(0.2);
        // The off button has not started sliding in after 0.2 s.
        assertEquals(1f, slide(off), 0f);
        host.frames(1.1);
        assertTrue(slide(off) < 0.25f);
        // The on button is fully out once the off button is in.
        assertEquals(1f, slide(on), 0f);
        tapSound(host);
        assertEquals(STARTED, host.theme());
        host.relic.submitTo(new Gameover(), Relic.audio);
        // Sounds play again once sound is back on.
        assertEquals(1, host.played(R.raw.death));
        host.frames(1.3);
        assertTrue(slide(on) < 0.25f);
        assertEquals(1f, slide(off), 0f);
    }

    @Test
    public void leavingPausesTheThemeAndComingBackStartsItUnlessMuted()
    {
        Host host = new Host();
        // Leaving the activity pauses the theme and resuming starts it again.
        host.controller.pause();
        assertEquals(PAUSED, host.theme());
        host.controller.resume();
        assertEquals(STARTED, host.theme());
        host.frames(0.6);
        tapSound(host);
        // While muted, resuming leaves the theme paused.
        host.controller.pause().resume();
        assertEquals(PAUSED, host.theme());
    }

    @Test
    public void aLaterSurfaceChangeOnlyResizes()
    {
        Host host = new Host();
        host.frames(0.3);
        Ring ring = host.rings().get(0);
        float radius = ring.center.radius();
        // A second surface change at landscape 1920 by 1080.
        host.activity.renderer.onSurfaceChanged(null, 1920, 1080);
        // The relic and rings are kept, not rebuilt, and the ring positions are untouched.
        assertSame(host.relic, Host.get(host.activity.renderer, "relic"));
        assertSame(ring, host.rings().get(0));
        assertEquals(radius, ring.center.radius(), 0f);
        assertEquals(1920f, host.relic.width, 0f);
        // 540 is half the 1080 height here.
        assertEquals(540f, host.relic.pixelUnit, 0f);
        // scaleX is height over width, 0.5625, which narrows x so world units stay square on
        // screen.
        assertEquals(1080f / 1920f, host.relic.scaleX, 1e-6f);
    }
}
