/*
 * Acts as the central hub: it is the Display, owns the atlas clip maps, and holds the six node
 * Tokens that sigils are sent to. The constructor's order matters: context and activity are stored
 * first, because ClipMap, Audio and Meta read them through this object while they are built.
 * Broadcast submits visit nodes in array index order (meta, alpha, gamma, delta, beta, audio),
 * while the indexed forms reach one node.
 */
package games.pixonite.sprocket.System;

import android.content.Context;

import games.pixonite.sprocket.Alpha.Alpha;
import games.pixonite.sprocket.Beta.Beta;
import games.pixonite.sprocket.Delta.Delta;
import games.pixonite.sprocket.Gamma.Gamma;
import games.pixonite.sprocket.MainActivity;
import games.pixonite.sprocket.Meta.Meta;
import games.pixonite.sprocket.Token.Token;

public class Relic extends Display
{
  /**
   * Indices shared by the node array and the clip map array.
   */
  public static final int meta    = 0;
  public static final int alpha   = 1;
  public static final int gamma   = 2;
  public static final int delta   = 3;
  public static final int beta    = 4;
  public static final int audio   = 5;
  private Context context;
  private MainActivity activity;
  public static final float timeRate = 0.15f;
  private final ClipMap[] clip;
  private final Token[] node;

  public Relic(Context context, int width, int height, MainActivity activity)
  {
    super(width, height);
    this.context = context;
    this.activity = activity;
    // Only the alpha and beta slots are given clip maps, which are loaded from back.json and
    // menu.json.
    clip = new ClipMap[5];
    clip[alpha] = new ClipMap(this, "back.json");
    clip[beta]  = new ClipMap(this, "menu.json");
    // Nodes are constructed in the order meta, alpha, beta, gamma, delta, audio, and each receives
    // this Relic.
    node = new Token[6];
    node[meta]  = new Meta(this);
    node[alpha] = new Alpha(this);
    node[beta]  = new Beta(this);
    node[gamma] = new Gamma(this);
    node[delta] = new Delta(this);
    node[audio] = new Audio(this);
  }

  public Clip clip(String name, int map)
  {
    return clip[map].get(name);
  }

  public Clip[] clip(String baseName, int count, int pad, int map)
  {
    return clip[map].get(baseName, count, pad);
  }

  public Clip[] clip(String name, int count, int map)
  {
    return clip[map].get(name, count);
  }

  public Context context()
  {
    return context;
  }

  public MainActivity activity()
  {
    return activity;
  }

  public void submit()
  {
    // Calls the no-argument submit on each node in array order.
    for(Token node : this.node) node.submit();
  }

  public void submit(Token sigil)
  {
    // Hands the same sigil to each node in array order.
    for(Token node : this.node) node.submit(sigil);
  }

  public void submitTo(Token sigil)
  {
    for(Token node : this.node) node.submitTo(sigil);
  }

  public void submit(Token sigil, int index) {node[index].submit(sigil);}
  public void submitTo(Token sigil, int index) {node[index].submitTo(sigil);}
}
