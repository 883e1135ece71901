/*
 * Builds a grid mesh over the unit square. vertices samples get at evenly spaced (x, y) from 0 to
 * 1, row by row, and indices splits each grid cell into two triangles, so both must receive the
 * same Dim. get returns a blank vertex here; vertex and mesh both go through it, so a subclass
 * overriding get shapes every sample.
 */
package games.pixonite.sprocket.System;

import games.pixonite.sprocket.Math.Point;

import java.util.ArrayList;
import java.util.List;

public class Surface {

    public Surface(){
    }
    public Vertex get(float x, float y){
        return new Vertex();
    }

    public Vertex vertex(Point uv){
        return get(uv.x(), uv.y());
    }


    public List<Vertex> vertices(Dim dim) {
        int columns = dim.columns;
        int rows = dim.rows;
        List<Vertex> vertices = new ArrayList<>();
        // Needs at least 2 columns and 2 rows, since 1 makes the step infinite. Example: 3 columns
        // give dx 0.5 and x values 0, 0.5, 1.
        float dx = 1f / (columns - 1);
        float dy = 1f / (rows - 1);
        float x = 0;
        float y = 0;
        for(int m = 0; m < rows; m++){
            x = 0;
            for(int n = 0; n < columns; n++){
                vertices.add(get(x, y));
                x += dx;
            }
            y += dy;
        }
        return vertices;
    }

    public short[] indices(Dim dim) {
        int columns = dim.columns;
        int rows = dim.rows;

        int m = 0;
        int n = 0;

        // Example: a 3 by 3 grid has 4 cells, 8 triangles and 24 indices. Indices are shorts, so
        // vertex numbers above 32767 wrap.
        int tris = (columns - 1) * (rows - 1) * 2;

        // 6 indices per quad
        short[] indices = new short[tris * 3];

        int top;
        int bottom;

        int i = 0;
        for(m = 0; m < rows - 1; m++){
            for(n = 0; n < columns - 1; n++){
                // Row-major index matching the order of vertices; bottom is the same column one
                // row on.
                top = (m * columns) + n;
                bottom = top + columns;

                // The two triangles share the diagonal from top+1 to bottom. Example: with 3
                // columns, cell (0,0) gives 0,1,3 and 3,1,4.
                indices[i] = (short) top;
                indices[i + 1] = (short) (top + 1);
                indices[i + 2] = (short) bottom;
                indices[i + 3] = (short) bottom;
                indices[i + 4] = (short) (top + 1);
                indices[i + 5] = (short) (bottom + 1);

                i += 6;
            }
        }
        return indices;
    }

    public Mesh mesh(Dim dim){
        return new Mesh(vertices(dim), indices(dim));
    }
}
