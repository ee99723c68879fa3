/*
 * Logs in and taps logout on the more-settings screen. It then checks that the login screen starts
 * with NEW_TASK and CLEAR_TASK set, the settings screen finishes, and the stored access token is
 * emptied.
 */
package com.sytero.driver.mine;

import android.content.Intent;

import com.sytero.driver.JobTest;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.base.AppModel;
import com.sytero.driver.login.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LogoutTest extends JobTest {

    @Test
    public void logoutClearsTokenAndShowsLoginOnAClearedTask() {
        login();
        MoreSettingActivity more = launch(MoreSettingActivity.class);
        click(more, R.id.tv_logout);
        await(() -> !App.isLogin());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags and comparing to their union passes only when each flag is set,
        // whatever other flags there are.
        assertEquals(task, next.getFlags() & task);
        assertTrue(more.isFinishing());
        // AppModel.init reads storage again, so this checks the persisted token, not the in-memory
        // one.
        assertEquals("", AppModel.init(app).getAccess_token());
    }
}
