package games.pixonite.sprocket;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;

import games.pixonite.sprocket.Gamma.Ring;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Token;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Does the host's part for the tests and the start example: Robolectric creates MainActivity, and
 * this does what a phone's GL thread and touch screen would, on the wall clock.
 */
public class Host
{
    public static final int width = 1080;
    public static final int height = 1920;
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final Relic relic;

    public Host()
    {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.renderer.onSurfaceCreated(null, null);
        activity.renderer.onSurfaceChanged(null, width, height);
        relic = get(activity.renderer, "relic");
        frames(0);
    }

    /** Draws frames at about 60 a second for the given time; at least one. */
    public void frames(double seconds)
    {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        do
        {
            activity.renderer.onDrawFrame(null);
            try
            {
                Thread.sleep(16);
            }
            catch(InterruptedException e)
            {
                throw new AssertionError(e);
            }
        }
        while(System.nanoTime() < end);
    }

    /** Touches the screen at pixel (x, y), then draws the frame that takes the tap. */
    public void touch(float x, float y)
    {
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        frames(0);
    }

    /** Touches the screen at a point in world units. */
    public void tap(float x, float y)
    {
        touch(width / 2f + x * relic.pixelUnit, height / 2f - y * relic.pixelUnit);
    }

    /** The pieces of a node, as the game's own dispatch hands them to a Token. */
    public List<Token> pieces(int node)
    {
        List<Token> pieces = new ArrayList<>();
        relic.submitTo(new Token()
        {
            @Override
            public void submit(Token piece)
            {
                pieces.add(piece);
            }
        }, node);
        return pieces;
    }

    public List<Ring> rings()
    {
        List<Ring> rings = new ArrayList<>();
        for(Token piece : pieces(Relic.gamma)) rings.add((Ring) piece);
        return rings;
    }

    public <T> T piece(int node, Class<T> type)
    {
        for(Token piece : pieces(node))
        {
            if(type.isInstance(piece)) return type.cast(piece);
        }
        throw new AssertionError(type);
    }

    /** How often a sound has played. */
    public int played(int rawId)
    {
        SoundPool sound = get(pieces(Relic.audio).get(0), "sound");
        return shadowOf(sound).getResourcePlaybacks(rawId).size();
    }

    public ShadowMediaPlayer.State theme()
    {
        MediaPlayer theme = get(pieces(Relic.audio).get(0), "theme");
        return shadowOf(theme).getState();
    }

    /** Reads a field that the game keeps to itself. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object object, String name)
    {
        for(Class<?> type = object.getClass(); type != null; type = type.getSuperclass())
        {
            try
            {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(object);
            }
            catch(NoSuchFieldException e)
            {
                // look in the superclass
            }
            catch(IllegalAccessException e)
            {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError(name);
    }
}
