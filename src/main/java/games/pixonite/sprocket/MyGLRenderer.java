package games.pixonite.sprocket;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import games.pixonite.sprocket.Sigil.Pause;
import games.pixonite.sprocket.Sigil.Resume;
import games.pixonite.sprocket.Sigil.Tap;
import games.pixonite.sprocket.Sigil.Update;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.System.Time;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Runs on the GL thread. The Relic is created on the first surface change and kept afterwards, so
 * game state survives later resizes.
 */
class MyGLRenderer implements GLSurfaceView.Renderer 
{
    private Relic relic;
    private Context context;
    private Time time;
    private Update update;
    public Tap tap;
    private MainActivity activity;

    MyGLRenderer( Context ctx, MainActivity act )
    {
        context = ctx;
        activity = act;
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) 
    {
        GLES20.glClearColor( 0.0f, 0.0f, 0.0f, 1.0f );
        update = new Update();
        time = new Time();
    }

    /**
     * This relies on onSurfaceChanged having run first, because tap and relic are only assigned
     * there. Pending taps go to beta and delta before the frame's Update. relic.submit() comes
     * last.
     */
    @Override
    public void onDrawFrame(GL10 unused) 
    {
        // Clear the buffer
        GLES20.glClear( GLES20.GL_COLOR_BUFFER_BIT );

        // Get elapsed time and submit to Update
        float elapsed = time.capture();
        update.submit( elapsed );

        // Run any Taps through the state machine
        if( tap.pending() )
        {
            // Submit Tap to beta
            relic.submitTo( tap, Relic.beta );

            // Submit Tap to delta
            relic.submitTo( tap, Relic.delta );
        }

        // Submit Update to the state machine
        relic.submitTo( update );
        relic.submit();
    }

    // Relay pause to Relic
    public void pause()
    {
        // Pause can arrive before any surface exists, and relic is null until then.
        if( relic != null )
        {
            relic.submitTo(new Pause());
        }
    }

    // Relay resume to Relic
    public void resume()
    {
        if( relic != null )
        {
            relic.submitTo( new Resume() );
        }
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) 
    {
        GLES20.glViewport(0, 0, width, height);

        // Later surface changes only resize the existing Relic. A new Tap is still built against
        // it each time.
        if( relic == null )
            relic = new Relic( context, width, height, activity );
        else
            relic.resize(width, height);

        // Initialize tap receiver
        tap = new Tap( relic );
    }

    // Method for sending touch events from the MainActivity to Tap
    public void tap( float x, float y )
    {
        // Must not be called before the first onSurfaceChanged, because tap is created there.
        tap.submit(x, y);
    }

}
