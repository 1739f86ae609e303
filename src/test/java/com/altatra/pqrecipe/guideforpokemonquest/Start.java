/*
 * Follows the screens the app opens on its own, starting from the launcher. Each round builds the
 * screen from the intent that named it, so extras carry over, runs ten seconds of clock, then
 * reads the first screen it started. The loop ends at a screen that starts nothing.
 */
package com.altatra.pqrecipe.guideforpokemonquest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here: `mvn -q test -Dtest=Start`. It opens the activity
 * that the manifest marks MAIN/LAUNCHER, lets the clock run, follows each screen that the app
 * opens by itself and prints each screen's class name in order.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest marks no launcher activity, and then the loop never runs.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println(screen.getSimpleName());
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Ten seconds passes the 3600 and 4000 ms waits of the timed screens, so each has
            // opened its next screen before the read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
