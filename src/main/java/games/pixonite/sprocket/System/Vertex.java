/*
 * Pairs a position point with a texture point; the no-argument constructor starts both as new
 * default Points.
 */
package games.pixonite.sprocket.System;

import games.pixonite.sprocket.Math.Point;

public class Vertex {
    Point position;
    Point texture;

    Vertex(){
        position = new Point();
        texture = new Point();
    }

    Vertex(Point position, Point texture){
        this.position = position;
        this.texture = texture;
    }
}
