package games.pixonite.sprocket.Graphics;

import android.opengl.GLES20;

import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Token;

/**
 * A linked pair of shaders read from string resources. The display's scale reaches every
 * shader as the uniform "scale", which maps world units to the screen.
 */
public class Program extends Token
{
  private Relic relic;
  private int id;
  private int scale;

  public Program(Relic relic, int vertexId, int fragmentId)
  {
    this.relic = relic;
    id = GLES20.glCreateProgram();
    GLES20.glAttachShader(id, shader(GLES20.GL_VERTEX_SHADER, vertexId));
    GLES20.glAttachShader(id, shader(GLES20.GL_FRAGMENT_SHADER, fragmentId));
    GLES20.glLinkProgram(id);
    scale = GLES20.glGetUniformLocation(id, "scale");
  }

  private int shader(int type, int sourceId)
  {
    int shader = GLES20.glCreateShader(type);
    GLES20.glShaderSource(shader, relic.context().getString(sourceId));
    GLES20.glCompileShader(shader);
    return shader;
  }

  /**
   * Makes the program current. The scale is read each time, so a resize shows at once.
   */
  @Override
  public void submit()
  {
    GLES20.glUseProgram(id);
    GLES20.glUniform2f(scale, relic.scaleX, relic.scaleY);
  }

  public Attribute attribute(String name, int components, float[] data)
  {
    return new Attribute(GLES20.glGetAttribLocation(id, name), components, data);
  }

  public Uniform uniform(String name)
  {
    return new Uniform(GLES20.glGetUniformLocation(id, name));
  }

  public Texture texture(int drawableId)
  {
    return new Texture(relic, drawableId);
  }
}
