package games.pixonite.sprocket;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;

import games.pixonite.sprocket.System.SignInActivity;

/**
 * Shows the OpenGL ES 2 view driven by MyGLRenderer and hands it touches, pause and resume.
 */
public class MainActivity extends SignInActivity
{
    private GLSurfaceView view;
    MyGLRenderer renderer;

    @Override
    public void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
        view = new GLSurfaceView(this);
        view.setEGLContextClientVersion(2);
        renderer = new MyGLRenderer(this, this);
        view.setRenderer(renderer);
        setContentView(view);
    }

    // Tap keeps the position pending until the GL thread's next frame.
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            renderer.tap(event.getX(), event.getY());
        }
        return true;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        view.onPause();
        renderer.pause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        view.onResume();
        renderer.resume();
    }
}
