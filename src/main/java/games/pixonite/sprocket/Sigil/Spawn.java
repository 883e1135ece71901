/*
 * A sigil whose submit calls spawn on the token it is given.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class Spawn extends Token
{
  @Override
  public void submit(Token token)
  {
    token.spawn();
  }
}
