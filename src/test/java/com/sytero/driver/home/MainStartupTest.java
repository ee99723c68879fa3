/*
 * Checks what MainActivity does on start for a logged-in driver. The update dialog must appear
 * only when the test server reports a newer version, and the privacy dialog must not close on
 * back. Once third-party SDKs start, the push token and the device location must reach the
 * server's record for the driver. The last test resets the static inited flag by reflection and
 * grants location permissions first, so the SDK setup runs as it would in a new process.
 */
package com.sytero.driver.home;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;

import com.google.gson.JsonObject;
import com.sytero.driver.JobTest;
import com.sytero.driver.base.App;
import com.sytero.driver.base.ThirdSdkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainStartupTest extends JobTest {

    @Test
    public void updateDialogShowsOnlyWhenTheServerHasANewerVersion() {
        login();
        launch(MainActivity.class);
        settle();
        // With the server's default version no alert dialog appears. After setting 2.0.0, a new
        // start must show one whose title names that version.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        server.setCurrentVersion("2.0.0");
        launch(MainActivity.class);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getTitle().toString().contains("2.0.0"));
    }

    @Test
    public void privacyDialogWaitsForAnAnswer() {
        login();
        launch(MainActivity.class);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(findText(privacy.getWindow().getDecorView(), "查看协议"));
        // Back must leave the privacy dialog showing, so it closes only through its own buttons.
        privacy.onBackPressed();
        assertTrue(privacy.isShowing());
    }

    @Test
    public void mainBindsThePushTokenAndStoresTheLocation() throws Exception {
        Field inited = ThirdSdkUtils.class.getDeclaredField("isThirdSdkInited");
        inited.setAccessible(true);
        inited.setBoolean(null, false); // a new process
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        login();
        App.model.setPrivacy_20200810_Agreed(true);
        // setup runs create, start and resume; afterwards the SDK flag must be true.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ThirdSdkUtils.isThirdSdkInited());
        await(() -> !App.model.getJPushToken().isEmpty());
        // Pause and resume run once the push token exists. The wait then holds until the server's
        // push_token equals the model's token.
        main.pause().resume();
        await(() -> driver().has("push_token") && App.model.getJPushToken().equals(driver().get("push_token").getAsString()));

        await(() -> driver().has("location"));
        JsonObject location = driver().getAsJsonObject("location");
        // The stored latitude must be 29.5576 within 1e-6, and the stored address must equal the
        // model's local address.
        assertEquals(29.5576, location.get("latitude").getAsDouble(), 1e-6);
        assertEquals(App.model.getLocal(), location.get("address").getAsString());
    }

    /**
     * The test server's record for the driver logged in under MOBILE.
     */
    private JsonObject driver() {
        return server.driver(MOBILE);
    }
}
