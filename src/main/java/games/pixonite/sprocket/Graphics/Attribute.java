/*
 * Copies a float array once into a direct buffer in native byte order, and on each submit enables
 * the attribute location and points GL at that buffer, so vertex data is read straight from it.
 */
package games.pixonite.sprocket.Graphics;

import android.opengl.GLES20;

import games.pixonite.sprocket.Token.Token;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Per-vertex data, components floats a vertex, bound to its attribute on submit.
 */
public class Attribute extends Token
{
  private int location;
  private int components;
  private FloatBuffer data;

  Attribute(int location, int components, float[] data)
  {
    this.location = location;
    this.components = components;
    // Four bytes a float; GL reads client-side vertex arrays only from direct buffers in native
    // order.
    this.data = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    // put leaves the position at the end, so it is rewound to 0 for GL to start at the first
    // float.
    this.data.put(data).position(0);
  }

  @Override
  public void submit()
  {
    GLES20.glEnableVertexAttribArray(location);
    GLES20.glVertexAttribPointer(location, components, GLES20.GL_FLOAT, false, 0, data);
  }
}
