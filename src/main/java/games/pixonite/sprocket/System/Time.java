/*
 * Measures wall-clock time between calls: capture returns the seconds since the previous capture
 * or construction, then moves the start point to now, so 16 ms comes back as 0.016.
 */
package games.pixonite.sprocket.System;

public class Time {
    long previous;
    long current;

    public Time(){
        previous = 0;
        current = 0;
        previous = System.currentTimeMillis();
        current = System.currentTimeMillis();
    }

    public float capture(){
        current = System.currentTimeMillis();
        float lapse = current - previous;
        previous = current;
        return lapse/1000f;
    }
}
