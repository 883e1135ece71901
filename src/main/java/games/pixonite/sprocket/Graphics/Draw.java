/*
 * Keeps triangle indices in a direct buffer and issues one indexed draw over all of them, using
 * whatever program, attributes, uniforms and texture were submitted before it.
 */
package games.pixonite.sprocket.Graphics;

import android.opengl.GLES20;

import games.pixonite.sprocket.Token.Token;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Draws the indexed triangles with the current program, attributes and uniforms.
 */
public class Draw extends Token
{
  private ShortBuffer indices;

  public Draw(short[] indices)
  {
    // Two bytes a short, in native order as GL expects.
    this.indices = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
    this.indices.put(indices).position(0);
  }

  @Override
  public void submit()
  {
    // capacity is the index count: six indices draw two triangles.
    GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.capacity(), GLES20.GL_UNSIGNED_SHORT, indices);
  }
}
