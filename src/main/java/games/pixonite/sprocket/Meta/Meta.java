/*
 * Connects score sigils to the host activity: when ShowScores or SendScore is submitted to this
 * node, the call is forwarded to the MainActivity taken from the Relic.
 */
package games.pixonite.sprocket.Meta;

import games.pixonite.sprocket.MainActivity;
import games.pixonite.sprocket.System.Relic;
import games.pixonite.sprocket.Token.Token;

public class Meta extends Token
{
  private MainActivity activity;

  public Meta(Relic relic)
  {
    activity = relic.activity();
  }

  @Override
  public void showScores()
  {
    activity.showLeaderboard();
  }
  @Override
  public void submitScore(int score)
  {
    activity.submitScore(score);
  }
}
