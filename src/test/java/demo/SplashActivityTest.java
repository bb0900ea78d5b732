/*
 * Tests the splash screen under Robolectric, judging outcomes by captured log messages, the
 * started-activity queue and isFinishing. Timed callbacks fire only when a test advances the main
 * looper's clock, so each test idles it at chosen points. launch, which Start also uses, replays
 * the app's launch chain.
 */
package demo;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);

    /**
     * Starts the launcher activity, then whichever activity the current front one started, until
     * none did, and returns the last. Each gets the full create-to-resume lifecycle plus 5000 ms
     * of looper time for delayed hand-offs.
     */
    static Activity launch() throws Exception {
        var next = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("demo.splash");
        Activity front = null;
        // getNextStartedActivity removes the intent it returns, so only the first activity each
        // front one starts is followed.
        for (; next != null; next = shadowOf(front).getNextStartedActivity()) {
            var type = Class.forName(next.getComponent().getClassName());
            front = Robolectric.buildActivity(type.asSubclass(Activity.class), next).setup().get();
            System.out.println("front: " + front.getLocalClassName());
            idleMainLooper(5000);
        }
        return front;
    }

    private static boolean logged(String msg) {
        // Only a whole-message match counts, checked against everything logged so far in this
        // test.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void launchShowsTheAdUntilItEndsThenTheHomePage() throws Exception {
        Activity front = launch();
        assertTrue(logged("suceess") && logged("onADPresent"));
        assertTrue(front instanceof LoadSoActivity && ((ViewGroup) front.findViewById(android.R.id.content)).getChildAt(0).isShown());
    }

    @Test
    public void afterATapTheAdEndingWhilePausedMovesOnAtResume() {
        splash.setup().get().vivoSplashAd.performClick();
        assertTrue(logged("onADClicked"));
        splash.pause();
        // The ad's timed end falls inside this pause, yet the splash must wait for resume before
        // finishing.
        idleMainLooper(5000);
        assertFalse(splash.get().isFinishing());
        splash.resume();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void noAdMovesOnAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        splash.create();
        idleMainLooper();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void backAndHomeAreSwallowed() {
        Activity a = splash.setup().get();
        for (int key : new int[] {KEYCODE_BACK, KEYCODE_HOME, KEYCODE_A}) {
            // Back and Home key-downs must be consumed (true), while A falls through (false). The
            // matching key-ups complete each press.
            assertEquals(key != KEYCODE_A, a.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, key)));
            a.dispatchKeyEvent(new KeyEvent(ACTION_UP, key));
        }
        assertFalse(a.isFinishing());
    }
}
