/*
 * Starts the app as a launcher does, from the launch intent that the package manager builds out of
 * the manifest. It checks that the first screen is finishing after five seconds of main-looper
 * time and that it started MainActivity showing three buttons. start turns any intent that names a
 * class into a fully set-up activity. collectButtonWords walks the view tree depth first and
 * gathers button labels in layout order.
 */
package ixvetix.teddybearphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as a phone's launcher does it: the manifest's launcher activity is started,
 * its 5 s pass, and the screen that it opened is started and printed with its buttons' words.
 * Run it alone with: mvn -B -q test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsSplashThenOpensHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        System.out.println("Started: " + splash.getClass().getSimpleName());

        // The main looper is paused, so work the first screen posted with a delay runs only when
        // time is advanced like this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());

        // getNextStartedActivity only records the intent; the next screen exists only once start
        // builds it.
        Activity home = start(shadowOf(splash).getNextStartedActivity());
        List<String> words = new ArrayList<>();
        collectButtonWords(home.getWindow().getDecorView(), words);
        System.out.println("Open: " + home.getClass().getSimpleName() + " with buttons " + words);
        assertEquals("MainActivity", home.getClass().getSimpleName());
        assertEquals(3, words.size());
    }

    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name its component; an intent without one makes getComponent null and
        // this line throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void collectButtonWords(View view, List<String> words) {
        // Subclasses of Button, such as CheckBox, count too. A Button is not a ViewGroup, so its
        // children are never searched, and other views are skipped.
        if (view instanceof Button) {
            words.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtonWords(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }
}
