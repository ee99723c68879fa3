package com.sytero.driver;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sytero.driver.base.App;
import com.sytero.driver.home.mvp.HomeModel;
import com.sytero.driver.login.entity.LoginEntity;
import com.sytero.driver.login.mvp.LoginModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the job tests: the stand-in server (port from -Dstub.port, default 18930, reset
 * to its seed before each test), the upload hosts reached through it as a proxy, and helpers that
 * run the main looper while replies come in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static final int PORT = Integer.getInteger("stub.port", 18930);
    protected static final String MOBILE = "13800000000";
    protected static final String PASSWORD = "123456";
    protected StubServer server;
    protected App app;

    @Before
    public void startServer() {
        server = StubServer.start(PORT);
        server.useAsProxy();
        server.reset();
        EasyHttp.getInstance().setBaseUrl("http://localhost:" + PORT);
        app = (App) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the replies in flight arrive (for screens that show no sign of waiting). */
    protected void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the seeded driver in through the app's own login model and stores the token as the login screen does. */
    protected void login() {
        final LoginEntity[] reply = new LoginEntity[1];
        LoginModel.getInstance().loginWithPass(MOBILE, PASSWORD, new SimpleCallBack<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity entity) {
                reply[0] = entity;
            }
        });
        await(() -> reply[0] != null);
        App.model.setAccess_token(reply[0].getAccess_token());
        App.model.setUid(reply[0].getDriver_id());
    }

    protected <A extends Activity> A launch(Class<A> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next Activity that the app started, which must be of the given class; it is then started. */
    protected <A extends Activity> A follow(Class<A> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Grabs an open order for the logged-in driver through the app's own model. */
    protected void grab(String sn) {
        boolean[] done = new boolean[1];
        HomeModel.getInstance().grabSheet(sn, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    /** Lets a frame pass, so that pagers and lists lay out. */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A downward drag on the refresh layout with its list at the top. */
    protected static void pull(SmartRefreshLayout srl, RecyclerView list) {
        list.scrollToPosition(0);
        frame();
        long t = SystemClock.uptimeMillis();
        float[] ys = {100, 160, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i, actions[i], 100, ys[i], 0);
            srl.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View findText(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    protected static View find(View v, Predicate<View> match) {
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
