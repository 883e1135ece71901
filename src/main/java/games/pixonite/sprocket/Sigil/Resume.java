/*
 * A sigil whose submit calls resume on the token it is given.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class Resume extends Token
{
  @Override
  public void submit(Token token)
  {
    token.resume();
  }
}
