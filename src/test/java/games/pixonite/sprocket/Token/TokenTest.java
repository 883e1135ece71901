/*
 * Checks how strands and nodes pass submit calls and tokens to their members, using Named tokens
 * that log each call they receive.
 */
package games.pixonite.sprocket.Token;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TokenTest
{
    private final List<String> log = new ArrayList<>();

    /**
     * Logs its name on submit() and name<other on submit(token), so the log records both call
     * order and direction.
     */
    private class Named extends Token
    {
        final String name;

        Named(String name)
        {
            this.name = name;
        }

        @Override
        public void submit()
        {
            log.add(name);
        }

        @Override
        public void submit(Token token)
        {
            log.add(name + "<" + ((Named) token).name);
        }
    }

    @Test
    public void strandFansOutInOrderAndSubmitToReverses()
    {
        Named a = new Named("a");
        // fuse keeps the duplicate, so the strand holds a, b, a and every call reaches a twice.
        // submitTo(x) turns into x.submit for each member, just as a lone token's submitTo does.
        Strand strand = new Strand(a, new Named("b")).fuse(a);
        Named x = new Named("x");
        strand.submit();
        strand.submit(x);
        strand.submitTo(x);
        a.submitTo(x);
        assertEquals(Arrays.asList("a", "b", "a", "a<x", "b<x", "a<x", "x<a", "x<b", "x<a", "x<a"), log);
        assertEquals(3, strand.size());
    }

    @Test
    public void nodeRunsHeadBeforeBodyAndHandsTokensToBodyOnly()
    {
        Node node = new Node()
        {
            {
                head.fuse(new Named("head"));
                body.fuse(new Named("body"));
            }
        };
        Named x = new Named("x");
        node.submit();
        node.submit(x);
        // Only submit() runs the head, and tokens go to the body alone, so submitTo hands x the
        // body and never the head.
        node.submitTo(x);
        assertEquals(Arrays.asList("head", "body", "body<x", "x<body"), log);
    }
}
