package games.pixonite.sprocket.Alpha;

import games.pixonite.sprocket.Graphics.Draw;
import games.pixonite.sprocket.Graphics.Program;
import games.pixonite.sprocket.Graphics.Uniform;
import games.pixonite.sprocket.Math.Size;
import games.pixonite.sprocket.System.Clip;
import games.pixonite.sprocket.Token.Token;

/**
 * Owns the draw call and the uniform handles for the backdrop program.
 */
public class Engram extends Token
{
    private Draw draw;

    private Uniform size;
    private Uniform clip1;
    private Uniform clip2;
    private Uniform time;
    
    /**
     * These uniform names must match the names declared in the Program's shaders.
     */
    Engram( Program program, short[] index )
    {
    	// Create Draw
        draw = new Draw( index );
        
        // Find size Uniform
        size = program.uniform("size");

        // Find clip1 Uniform
        clip1 = program.uniform("clip1");
        
        // Find clip2 Uniform
        clip2 = program.uniform("clip2");
        
        // Find time Uniform
        time = program.uniform("time");
    }
    
    /**
     * Every uniform is set before draw.submit(), because the draw uses whatever values are current
     * on the program.
     */
    public void submit( Size s, Clip clipA, Clip clipB, float t )
    {
    	// Submit size to Uniform
        size.submit( s );
        
        // Submit clipA to Uniform
        clip1.submit( clipA );
        
        // Submit clipB to Uniform
        clip2.submit( clipB );
        
        // Submit time to Uniform
        time.submit( t );
        
        // Render
        draw.submit();
    }
    
}
