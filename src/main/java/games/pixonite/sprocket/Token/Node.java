/*
 * Token with two strands. The no-argument submit runs head before body, while the one-argument
 * submit and submitTo forward only to body.
 */
package games.pixonite.sprocket.Token;

public class Node extends Token {
    protected Strand head = new Strand();
    protected Strand body = new Strand();

    protected Node(){
    }

    @Override
    public void submit(Token token){
        body.submit(token);
    }

    @Override
    public void submitTo(Token token){
        body.submitTo(token);
    }


    @Override
    public void submit(){
        head.submit();
        body.submit();
    }
}
