/*
 * Plays a looping theme through a MediaPlayer and short effects through a SoundPool, acting as a
 * node that answers start, points, gameover, pause and mute sigils. One mute flag gates both
 * private play methods, so while muted no effect plays and the theme is never started. Pause stops
 * the theme without checking the flag. Resume restarts it only when not muted. The constructor
 * loads every sample and then starts the theme at once.
 */
package games.pixonite.sprocket.System;

import android.media.MediaPlayer;
import android.media.SoundPool;

import games.pixonite.sprocket.R;
import games.pixonite.sprocket.Token.Token;

public class Audio extends Token
{
  private Relic relic;
  private MediaPlayer theme;
  private SoundPool sound;
  /**
   * Sample ids for the 17 notes, played in turn by playNote.
   */
  private int[] note = new int[17];
  /**
   * Starts at -1 so that the first playNote moves to index 0.
   */
  private int noteIndex = -1;
  private int death;
  private int gliss;
  private int play;
  boolean toggle = false;
  float volume = 0.65f;
  boolean mute = false;

  public Audio(Relic relic)
  {
    this.relic = relic;
    theme = MediaPlayer.create(relic.context(), R.raw.theme);
    theme.setLooping(true);
    // At most six effects can sound at the same time.
    sound = new SoundPool.Builder().setMaxStreams(6).build();
    note[0] = sound.load(relic.context(), R.raw.note1, 1);
    note[1] = sound.load(relic.context(), R.raw.note2, 1);
    note[2] = sound.load(relic.context(), R.raw.note3, 1);
    note[3] = sound.load(relic.context(), R.raw.note4, 1);
    note[4] = sound.load(relic.context(), R.raw.note5, 1);
    note[5] = sound.load(relic.context(), R.raw.note6, 1);
    note[6] = sound.load(relic.context(), R.raw.note7, 1);
    note[7] = sound.load(relic.context(), R.raw.note8, 1);
    note[8] = sound.load(relic.context(), R.raw.note9, 1);
    note[9] = sound.load(relic.context(), R.raw.note10, 1);
    note[10] = sound.load(relic.context(), R.raw.note11, 1);
    note[11] = sound.load(relic.context(), R.raw.note12, 1);
    note[12] = sound.load(relic.context(), R.raw.note13, 1);
    note[13] = sound.load(relic.context(), R.raw.note14, 1);
    note[14] = sound.load(relic.context(), R.raw.note15, 1);
    note[15] = sound.load(relic.context(), R.raw.note16, 1);
    note[16] = sound.load(relic.context(), R.raw.note17, 1);
    death = sound.load(relic.context(), R.raw.death, 1);
    gliss = sound.load(relic.context(), R.raw.gliss, 1);
    play = sound.load(relic.context(), R.raw.play, 1);
    // The theme begins as soon as the node is built, because mute starts false.
    playTheme();
  }

  @Override
  public void playTheme()
  {
    play(theme);
  }

  public void playNote()
  {
    // Cycles through indices 0 to 16, so the eighteenth call wraps to 0 and replays the first
    // note.
    noteIndex = (noteIndex + 1) % 17;
    play(note[noteIndex]);
  }
  @Override
  public void start()
  {
    play(play);
  }
  @Override
  public void addPoints(int points)
  {
    // A gain of more than one point plays the glissando, and a gain of 1 or less steps to the next
    // note.
    if(points > 1)
    {
      play(gliss);
    }
    else
    {
      playNote();
    }
  }
  @Override
  public void gameover()
  {
    play(death);
  }
  private void play(int sound)
  {
    // Both channels use volume, with priority 1, no loop and normal rate.
    if(!mute) this.sound.play(sound, volume, volume, 1, 0, 1.0f);
  }
  private void play(MediaPlayer theme)
  {
    if(!mute) theme.start();
  }
  private void pause(MediaPlayer theme)
  {
    theme.pause();
  }
  private void stop(MediaPlayer theme)
  {
    theme.stop();
  }

  @Override
  public void mute()
  {
    mute = true;
    // The theme is paused rather than stopped, so the later start in unmute can continue it.
    pause(theme);
  }
  @Override
  public void unmute()
  {
    mute = false;
    play(theme);
  }
  @Override
  public void pause()
  {
    // The mute flag is not checked here. Resume goes through play, so a muted game stays silent
    // when it resumes.
    theme.pause();
  }
  @Override
  public void resume()
  {
    play(theme);
  }
}
