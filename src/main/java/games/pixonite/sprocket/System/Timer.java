/*
 * One-shot delay token. Once set, update adds each frame's dt, and when the total passes delay it
 * hands the stored token to relic.submitTo and goes inactive until set is called again. delay
 * defaults to 1 and the target to a plain Token.
 */
package games.pixonite.sprocket.System;

import games.pixonite.sprocket.Token.Token;

public class Timer extends Token {
    private float elapsed;
    private float delay;
    private boolean active;
    private Token token;
    private Relic relic;

    public Timer(Relic relic){
        this(new Token(), relic);
    }

    public Timer(Token token, Relic relic){
        elapsed = 0;
        delay = 1;
        active = false;
        this.relic = relic;
        this.token = token;
    }

    /**
     * Restarts the countdown with the current delay and token; calling it while active also starts
     * the count over from zero.
     */
    public void set(){
        elapsed = 0;
        active = true;
    }

    public void set(float delay){
        this.delay = delay;
        elapsed = 0;
        active = true;
    }

    public void set(float delay, Token token){
        this.token = token;
        this.delay = delay;
        elapsed = 0;
        active = true;
    }

    @Override
    public void update(float dt){
        if(active){
            elapsed += dt;
            // Strictly greater, so with delay 1 and dt 0.5 the token fires on the third update
            // (1.5), not the second (1.0).
            if (elapsed > delay){
                relic.submitTo(token);
                active = false;
            }
        }
    }
}
