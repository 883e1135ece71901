/*
 * A sigil whose submit does nothing, whatever token it reaches.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class None extends Token
{
  @Override
  public void submit(Token token) {}
}
