/*
 * Holds the nine uniform handles of the menu program, found by name once at construction. submit
 * loads all of them for one item and draws the indexed mesh right away. So each caller's values,
 * such as a digit's moved center, must be final before the call.
 */
package games.pixonite.sprocket.Beta;

import games.pixonite.sprocket.Graphics.Program;
import games.pixonite.sprocket.Graphics.Uniform;
import games.pixonite.sprocket.Math.Point;
import games.pixonite.sprocket.Math.Size;
import games.pixonite.sprocket.System.Clip;
import games.pixonite.sprocket.System.State;

public class Engram extends State
{
	Uniform delta;
	Uniform center;
	Uniform size;
    Uniform clipA;
    Uniform clipB;
    Uniform clipC;
    Uniform clipD;
    Uniform time;
    Uniform grad;
    
    Engram( Program program, short[] index )
    {
    	// State is given the program and index data and supplies the draw used at the end of
    	// submit.
    	super( program, index );
        
        delta = program.uniform("delta");
        clipA = program.uniform("clipA");
        clipB = program.uniform("clipB");
        clipC = program.uniform("clipC");
        clipD = program.uniform("clipD");
        time = program.uniform("time");
        center = program.uniform("center");
        size = program.uniform("size");
        grad = program.uniform("grad");
    }
    
    public void submit( 
    		Point d, float p, Point c, Size s, 
    		Clip a, Clip b, Clip e, Clip f, float t, Point gradCenter, float gradRadius )
    {
    	// p travels with d in the single delta uniform; Item passes its slide value here.
    	delta.submit( d, p );
    	center.submit( c );
    	size.submit( s );
    	clipA.submit( a );
        clipB.submit( b );
        // The third and fourth clip arguments, e and f, go to clipC and clipD.
        clipC.submit( e );
        clipD.submit( f );
        grad.submit( gradCenter, gradRadius );
        time.submit( t );
        draw.submit();
    }

}
