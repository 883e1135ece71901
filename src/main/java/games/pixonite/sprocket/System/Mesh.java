/*
 * Holds vertices and triangle indices and flattens them into arrays for drawing. Positions can be
 * flattened with one to four components, and texture coordinates always use two per vertex.
 */
package games.pixonite.sprocket.System;

import java.util.List;

public class Mesh
{
  private List<Vertex> vertices;
  private short[] indices;

  public Mesh(List<Vertex> vertices, short[] indices)
  {
    this.vertices = vertices;
    this.indices = indices;
  }

  public float[] positionData(int components)
  {
    // Components must be at least 1. With 3, each vertex gives x, y, 0, and with 4 it gives x, y,
    // 0, 1.
    float[] outData = new float[vertices.size() * components];
    for(int i = 0; i < vertices.size(); i++)
    {
      int n = components * i;
      outData[n]       = vertices.get(i).position.x();
      if(components > 1) outData[n + 1]   = vertices.get(i).position.y();
      if(components > 2) outData[n + 2]   = 0.0f;
      if(components > 3) outData[n + 3]   = 1.0f;
    }
    return outData;
  }
  public float[] textureData()
  {
    float[] outData = new float[vertices.size() * 2];
    for(int i = 0; i < vertices.size(); i++)
    {
      int n = 2 * i;
      outData[n]       = vertices.get(i).texture.x();
      outData[n + 1]   = vertices.get(i).texture.y();
    }
    return outData;
  }
  /**
   * Returns the stored index array itself.
   */
  public short[] indexData() {return indices;}
}
