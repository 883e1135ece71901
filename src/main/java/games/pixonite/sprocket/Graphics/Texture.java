package games.pixonite.sprocket.Graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Token;

/**
 * A drawable loaded unscaled into a GL texture once, and bound on each submit.
 */
public class Texture extends Token
{
  private int id;

  Texture(Relic relic, int drawableId)
  {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inScaled = false;
    Bitmap bitmap = BitmapFactory.decodeResource(relic.context().getResources(), drawableId, options);
    int[] ids = new int[1];
    GLES20.glGenTextures(1, ids, 0);
    id = ids[0];
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id);
    // There are no mipmaps, so the default minifying filter would leave the texture incomplete.
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    bitmap.recycle();
  }

  @Override
  public void submit()
  {
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id);
  }
}
