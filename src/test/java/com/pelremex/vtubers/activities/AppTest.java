/*
 * Tests the splash-then-main flow and the ad rotation behind MainActivity's button, judging the
 * ads by the log lines the ad SDK classes write. launch() starts the activity the manifest marks
 * as launcher, and idle() advances the main looper's clock. showAdButton() resets MyAds' statics
 * and opens MainActivity, and adLog() drains and filters the log so each assertion sees only lines
 * written since the last call. The SDK classes become loaded or ready only on the looper's next
 * turn, so whether a test idles between clicks decides which ads are available.
 */
package com.pelremex.vtubers.activities;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.pelremex.vtubers.MyAds;
import com.pelremex.vtubers.R;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Expected lines in adLog()'s "tag message" form, built from the ids MyAds passes.
     */
    private static final String ADMOB = "AdMob show YOUR_ADMOB_AD_UNIT_ID";
    private static final String ADMOB_REQUEST = "AdMob request YOUR_ADMOB_AD_UNIT_ID";
    private static final String UNITY_INIT = "UnityAds initialize YOUR_UNITY_GAME_ID";

    private ActivitySplash launch() {
        var app = RuntimeEnvironment.getApplication();
        var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails fast if the manifest's launcher is not ActivitySplash, so the tests built on
        // launch() start where a user would.
        assertEquals(ActivitySplash.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActivitySplash.class, intent).setup().get();
    }

    /**
     * Runs every main-looper task that falls due within millis and moves Robolectric's clock
     * forward by that much.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View showAdButton() {
        MyAds.counter = 0; // MyAds's statics outlive a test
        // Clears the private static admobAd by reflection, so no ad object from an earlier test
        // reaches this one.
        ReflectionHelpers.setStaticField(MyAds.class, "admobAd", null);
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.button);
    }

    private static List<String> adLog() {
        // Keeps only the three ad tags; clearing afterwards means the next call returns only newer
        // lines.
        List<String> log = ShadowLog.getLogs().stream().filter(item -> item.tag.matches("AdMob|UnityAds|StartApp"))
                .map(item -> item.tag + " " + item.msg).toList();
        ShadowLog.clear();
        return log;
    }

    @Test
    public void splashShowsLogoAndWelcomeFullScreen() {
        ActivitySplash splash = launch();
        View logo = splash.findViewById(R.id.imageView);
        TextView welcome = splash.findViewById(R.id.textView);
        assertNull(splash.getSupportActionBar());
        assertNotEquals(0, splash.getWindow().getAttributes().flags & FLAG_FULLSCREEN);
        // setup() has run the entry animation to its end, so the scales and alphas are back at 1
        // and their product is exactly 1.
        assertEquals(1f, logo.getScaleX() * logo.getScaleY() * logo.getAlpha() * welcome.getAlpha(), 0f);
        assertEquals(splash.getString(R.string.welcome), welcome.getText().toString());
    }

    @Test
    public void splashOpensMainActivityAfterFiveSeconds() {
        ActivitySplash splash = launch(); // setup() runs the clock to the animation's end, 2.7 s
        // The clock is now at 4.7 s, too early for the switch.
        idle(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Now at 5.2 s, past the five-second mark, so MainActivity has been started.
        idle(500);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // An enter animation id of 0 means that none was set, or that 0 was passed.
        assertEquals(0, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void recreatedSplashOpensMainActivityOnce() {
        var splash = Robolectric.buildActivity(ActivitySplash.class).setup().recreate().get();
        idle(5000);
        // The first check takes the one queued start; an entry left for the second check would
        // mean the destroyed splash's timer also fired.
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backOnSplashLeavesWithoutMain() {
        ActivitySplash splash = launch();
        // Back must finish the splash and also cancel its pending switch to MainActivity.
        splash.onBackPressed();
        idle(5000);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void mainActivitySetsUpEveryNetwork() {
        // Setup order: StartApp init, then StartApp's splash with the activity_splash layout id,
        // then the AdMob request, then Unity's initialize.
        showAdButton();
        assertEquals(List.of("StartApp init YOUR_STARTAPP_APP_ID",
                "StartApp splash theme DEEP_BLUE, custom screen " + R.layout.activity_splash,
                ADMOB_REQUEST, UNITY_INIT), adLog());
    }

    @Test
    public void showAdRotatesAdMobUnityStartApp() {
        View showAd = showAdButton();
        // Drains the setup lines, so only the clicks' lines are compared.
        adLog();
        for (int i = 0; i < 4; i++) {
            showAd.performClick();
            // idle(0) runs the posted load and ready callbacks, so each network has an ad again by
            // its next turn; four clicks wrap round to AdMob.
            idle(0);
        }
        // Closing AdMob requests the next ad; a finished Unity ad initialises Unity again.
        assertEquals(List.of(ADMOB, ADMOB_REQUEST, "UnityAds show video", UNITY_INIT, "StartApp show",
                ADMOB, ADMOB_REQUEST), adLog());
    }

    @Test
    public void showAdWithNothingReadyStillAdvances() {
        View showAd = showAdButton();
        // With no idling, this round uses the ads readied during setup() and leaves the next AdMob
        // load and Unity's readiness queued.
        for (int i = 0; i < 3; i++) showAd.performClick();
        adLog();
        showAd.performClick(); // AdMob's next ad still loads: nothing shows, no second request
        showAd.performClick(); // Unity is not ready: StartApp shows in its place
        assertEquals(List.of("StartApp show", UNITY_INIT), adLog());
    }
}
