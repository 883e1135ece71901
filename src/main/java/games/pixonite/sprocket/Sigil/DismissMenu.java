/*
 * A sigil whose submit calls dismissMenu on the token it is given.
 */
package games.pixonite.sprocket.Sigil;

import games.pixonite.sprocket.Token.Token;

public class DismissMenu extends Token
{
  @Override
  public void submit(Token token)
  {
    token.dismissMenu();
  }
}
