/*
 * A sigil whose submit calls start on the token it is given.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class Start extends Token
{
  @Override
  public void submit(Token token)
  {
    token.start();
  }
}
