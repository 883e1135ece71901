/*
 * Reads named rectangles from a layered data file and expresses them relative to the rectangle
 * named "frame". The constructor puts every object of every layer into a map keyed by name, so a
 * later object with a duplicate name replaces an earlier one. getCenter and getSize then divide by
 * a unit equal to half the frame's shorter side.
 */
package games.pixonite.sprocket.System;

import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.Math.Size;

import java.util.HashMap;

public class SpaceMap {
    private float unit;
    private HashMap<String, Space> spaces = new HashMap<>();
    private Space frame;

    public SpaceMap(Relic relic, String location){
        DataObject dataObject = new DataObject(relic, location);
        DataArray layers = dataObject.getArray("layers");

        for(int i = 0; i < layers.count(); i++){
            DataArray objects =layers.getObject(i).getArray("objects");
            for(int j = 0; j < objects.count(); j++){
                DataObject object = objects.getObject(j);
                String name = object.getString("name");
                float width = object.getFloat("width");
                float height = object.getFloat("height");
                float x = object.getFloat("x");
                float y = object.getFloat("y");
                Space space = new Space(x, y, width, height);
                spaces.put(name, space);
            }
        }
        frame = spaces.get("frame");
        // Example: a 400 by 800 frame gives unit 200, so its short side spans 2 units. Without an
        // object named "frame", frame is null and this line throws.
        unit = Math.min(frame.width()/2, frame.height()/2);
    }

    public Point getCenter(String name){
        Space space = spaces.get(name);
        // Offsets the stored x and y from the frame's, negating y. Example: frame at (0,0), unit
        // 200, space at (300,100) gives (1.5,-0.5). An unknown name throws NullPointerException.
        float x = (space.x() - frame.x()) / unit;
        float y = (frame.y() - space.y())/ unit;
        return new Point(x,y);
    }

    public Size getSize(String name){
        Space space = spaces.get(name);
        float w = space.width()/unit;
        float h = space.height()/unit;
        return new Size(w, h);
    }

}
