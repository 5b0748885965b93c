/*
 * Opens the app as the launcher would and follows the splash to the next screen, saving a PNG of
 * each screen. start() opens the launcher activity and advances the main looper five seconds so
 * the splash's timer fires. It then opens whatever activity the splash queued. open() loads the
 * intent's component class by reflection, builds it through setup(), draws the decor view into a
 * bitmap and writes target/<name>.png.
 */
package com.pelremex.vtubers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * NATIVE graphics make view.draw paint real pixels, so the saved screenshots show the layout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        var app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        open(shadowOf(splash).getNextStartedActivity(), "main");
    }

    private static Activity open(Intent intent, String name) throws Exception {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        View view = activity.getWindow().getDecorView();
        // setup() has already laid out the window, so the decor view has a real size; a zero width
        // or height would make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        // Throws FileNotFoundException if the target directory does not exist, since
        // FileOutputStream creates no folders.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returned so start() can read the intent this activity queued.
        return activity;
    }
}
