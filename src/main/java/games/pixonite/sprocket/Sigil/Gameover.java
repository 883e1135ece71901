/*
 * A sigil whose submit calls gameover on the token it is given.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class Gameover extends Token
{
  @Override
  public void submit(Token token)
  {
    token.gameover();
  }
}
