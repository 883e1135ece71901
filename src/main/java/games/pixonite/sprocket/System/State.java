package games.pixonite.sprocket.System;

import games.pixonite.sprocket.Graphics.Draw;
import games.pixonite.sprocket.Graphics.Program;
import games.pixonite.sprocket.Token.Token;

/**A State is a Token that submits its Draw Token on submission*/
public class State extends Token {
    protected Draw draw;
    /**
     * program is not used here. Only the indices reach the Draw.
     */
    public State(Program program, short[] indices){
        draw = new Draw(indices);
    }

    @Override
    public void submit(){
        draw.submit();
    }

    /**
     * These value overloads are no-ops in State.
     */
    public void submit(float value){}
    public void submit(float x, float y, float z){}
    public void submit(float x, float y){}
    public void submit(float x, float y, float z, float k){}
}
