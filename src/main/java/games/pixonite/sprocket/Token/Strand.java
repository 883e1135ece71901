/*
 * Ordered list of tokens that passes each call on to every member in insertion order. fuse appends
 * and returns the strand for chaining, and recycle empties it.
 */
package games.pixonite.sprocket.Token;

import java.util.ArrayList;
import java.util.List;

public class Strand extends Token {
    protected List<Token> tokens;

    public Strand(Token... tokens){
        this.tokens = new ArrayList<>();
        for(Token token : tokens){
            this.tokens.add(token);
        }
    }

    public Strand fuse(Token token){
        tokens.add(token);
        return this;
    }

    @Override
    public void submit(){
        for(Token token : tokens){
            token.submit();
        }
    }

    @Override
    public void submit(Token token){
        for(Token subtoken : tokens){
            subtoken.submit(token);
        }
    }

    /**
     * Reverses Token.submitTo: the given token receives each member in turn instead of this strand
     * as a whole.
     */
    @Override
    public void submitTo(Token token){
        for(Token subtoken : tokens){
            token.submit(subtoken);
        }
    }

    /**
     * Counts direct members only, so a nested strand adds 1 whatever it holds.
     */
    @Override
    public int size(){
        return tokens.size();
    }

    public void recycle(){
        tokens.clear();
    }
}
