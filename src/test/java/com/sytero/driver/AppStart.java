/*
 * Runs the app from its launcher screen and follows each activity it starts, saving every screen
 * as it goes. Each round renders the current screen, then advances the main looper in steps until
 * a new activity is started. That intent is used to build the next screen, and the run stops at
 * the first screen that starts nothing within the wait, or after eight screens.
 */
package com.sytero.driver;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.sytero.driver.base.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): the stand-in server, then the app in Robolectric from its
 * launcher screen on. Prints each screen reached and saves it as target/screens/&lt;Class&gt;.png.
 * Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The port comes from the stub.port property (default 18930), and the server also acts as
        // the proxy for outside hosts.
        StubServer.start(Integer.getInteger("stub.port", 18930)).useAsProxy();
        // Reads the same property and default as the line above, so the base URL points at the
        // started server.
        com.zhouyou.http.EasyHttp.getInstance().setBaseUrl("http://localhost:" + System.getProperty("stub.port", "18930"));
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Renders at most eight screens, which also stops a pair of screens that start each other.
        for (int i = 0; i < 8; i++) {
            show(screen);
            Intent next = null;
            // Each try sleeps 50 ms of real time for replies to arrive, then runs 100 ms of looper
            // time, so at most 100 tries take about 5 s real and 10 s looper time.
            for (int t = 0; t < 100 && next == null; t++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            // Built from the intent itself, so its extras reach the next screen.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void show(Activity activity) throws Exception {
        // Runs pending main-thread work first, so the picture includes what the screen posted.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // Lays the window out at an exact 720 by 1280 so every picture has the bitmap's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Named by the simple class name, so a screen class reached twice overwrites its earlier
        // picture.
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
