/*
 * Replays scripted taps on MainActivity through a Host in wall-clock time and prints the taps,
 * sounds, theme changes, app logs and started screens as they happen. Each pass of the loop either
 * delivers the next due tap or runs host.frames(0). It then compares the host's play counts, the
 * theme and the shared log with what it saw before, so each change prints once.
 */
package games.pixonite.sprocket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start example, run by the README's start command: MainActivity in its host, with the GL
 * thread's frames at about 60 a second. -Dtaps gives taps as pixel positions on a 1080x1920
 * screen with their times in seconds, in order, such as "216,1677@1 540,960@3"; -Dsignin=NAME
 * answers the sign-in screen with that account, else it is cancelled. Prints what the host
 * records and the app logs.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void run() throws Exception
    {
        List<float[]> taps = new ArrayList<>();
        // An unset or blank -Dtaps yields one empty token, which is skipped; every other token
        // splits on ',' or '@' into x, y and time, and a malformed one throws.
        for(String tap : System.getProperty("taps", "").trim().split("\\s+"))
        {
            if(tap.isEmpty()) continue;
            String[] part = tap.split("[,@]");
            taps.add(new float[] {Float.parseFloat(part[0]), Float.parseFloat(part[1]), Float.parseFloat(part[2])});
        }
        String account = System.getProperty("signin", "");
        Map<Integer, String> sounds = new HashMap<>();
        Map<Integer, Integer> played = new HashMap<>();
        // Maps each R.raw resource id to its field name by reflection, so sounds print by name.
        for(Field field : R.raw.class.getFields()) sounds.put(field.getInt(null), field.getName());
        Host host = new Host();
        System.out.println("MainActivity started, surface " + Host.width + "x" + Host.height);
        ShadowActivity screen = shadowOf(host.activity);
        ShadowMediaPlayer.State theme = null;
        int logs = 0;
        int next = 0;
        // The run lasts until 3 s after the last tap's time, or for 3 s when there are no taps.
        double last = taps.isEmpty() ? 0 : taps.get(taps.size() - 1)[2];
        long start = System.nanoTime();
        for(double now = 0; now < last + 3; now = (System.nanoTime() - start) / 1e9)
        {
            // A pass delivers at most one tap and skips frames(0) when it does, so taps due
            // together arrive on successive passes.
            if(next < taps.size() && now >= taps.get(next)[2])
            {
                float[] at = taps.get(next++);
                System.out.printf("%.2f s  tap at (%.0f, %.0f)%n", now, at[0], at[1]);
                host.touch(at[0], at[1]);
            }
            else
            {
                host.frames(0);
            }
            for(Map.Entry<Integer, String> sound : sounds.entrySet())
            {
                int count = host.played(sound.getKey());
                // Only a rise in the count prints, so several plays between two passes show as one
                // line.
                if(count > played.getOrDefault(sound.getKey(), 0)) System.out.printf("%.2f s  sound %s%n", now, sound.getValue());
                played.put(sound.getKey(), count);
            }
            // The theme is compared by reference, and the assignment inside the call records the
            // new state for the next pass.
            if(host.theme() != theme) System.out.printf("%.2f s  theme %s%n", now, theme = host.theme());
            // The log list persists across passes; logs indexes the first entry not yet seen, and
            // only entries tagged ContentValues are printed.
            for(; logs < ShadowLog.getLogs().size(); logs++)
            {
                ShadowLog.LogItem item = ShadowLog.getLogs().get(logs);
                if(item.tag.equals("ContentValues")) System.out.printf("%.2f s  log %s: %s%n", now, item.tag, item.msg);
            }
            // Drains every screen started for a result, and only request 901 gets an answer. With
            // no account the answer is a cancel with no data; otherwise it is OK with the account
            // in EXTRA_ACCOUNT.
            for(IntentForResult started; (started = screen.getNextStartedActivityForResult()) != null; )
            {
                System.out.printf("%.2f s  screen %s, request %d, extras %s%n", now, started.intent.getAction(),
                        started.requestCode, started.intent.getExtras());
                if(started.requestCode != 901) continue;
                System.out.println("        sign-in answered " + (account.isEmpty() ? "cancelled" : "with account " + account));
                screen.receiveResult(started.intent, account.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                        account.isEmpty() ? null : new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, account));
            }
        }
    }
}
