/*
 * Base type for the game's message objects. Every method is an empty default except submitTo,
 * which hands this token to the target, and size, which reports 1. Subclasses override only the
 * messages they react to, so a message sent to a token that does not handle it does nothing.
 */
package games.pixonite.sprocket.Token;

import games.pixonite.sprocket.Delta.Blip;
import games.pixonite.sprocket.Math.Point;

public class Token {
    public void submit(){}
    public void submit(Token token){}
    public void submitTo(Token token){token.submit(this);}

    public void update(float dt){}

    public void ping(Token token){}
    public void ping(Blip blip){}
    public void pingSpawn(Blip blip){}

    public void tap(Point position) {}
    public void expand(int index) {}
    public void addPoints(int points) {}
    public void killBonus(int index) {}

    public void spawn(){}
    public void gameover(){}
    public void submitScore(int score){}

    public void summonMenu(){}
    public void summonTutor(){}
    public void summonScore(){}
    public void start(){}

    public void showScores(){}

    public void dismissScore(){}
    public void dismissMenu(){}

    public void playTheme(){}
    public void pause(){}
    public void resume(){}

    public void mute(){}
    public void unmute(){}
    public void summonSoundOn(){}
    public void summonSoundOff(){}

    public int size() {return 1;}


}
