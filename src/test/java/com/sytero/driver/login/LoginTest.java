/*
 * Robolectric tests of the login screen. They cover consent gating until the privacy policy is
 * accepted, the agreement pages it links to, and a password login whose credentials fill the next
 * start. They also check that bad input and a wrong password log nobody in. startToLogin passes
 * through the welcome screen, so the server configuration (page addresses) is loaded before the
 * login screen is followed. The local type helper sets phone, password and the agreement box
 * together.
 */
package com.sytero.driver.login;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lm.component_base.util.utilcode.util.SPUtils;
import com.sytero.driver.JobTest;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.base.AppModel;
import com.sytero.driver.base.WelcomeActivity;
import com.sytero.driver.home.MainActivity;
import com.sytero.driver.home.fragment.HomeFragment;
import com.sytero.driver.util.EncoderUtils;
import com.sytero.driver.wiget.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends JobTest {

    @Test
    public void consentDialogOpensPrivacyPageWhoseAgreeBarLetsTheLoginScreenGoOn() {
        LoginActivity login = startToLogin();
        click(login, R.id.tv_login_code);
        // Without consent, tapping the code-login link shows the consent dialog instead of opening
        // a screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(login, R.id.tv_forgot);
        // While consent is missing, the forgot link starts no activity either.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The dialog's view-agreement text opens the privacy page from the loaded configuration,
        // with its agree bar showing.
        findText(dialog.getWindow().getDecorView(), "查看协议").performClick();
        WebViewActivity web = follow(WebViewActivity.class);
        assertEquals(App.model.getPrivacy_policy(), loadedUrl(web));
        assertEquals(View.VISIBLE, web.findViewById(R.id.ll_agree_view).getVisibility());
        // A volume key must not close the page; only the agree button does.
        web.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(web.isFinishing());
        click(web, R.id.tv_agree);
        assertTrue(web.isFinishing());
        // AppModel.init reads the stored settings again, so this checks that consent was persisted
        // and not only held in memory.
        assertTrue(AppModel.init(app).isPrivacy_20200810_Agreed());

        click(login, R.id.tv_forgot);
        follow(ForgotPassActivity.class);
    }

    @Test
    public void agreementLinksOpenTheirConfiguredPages() {
        LoginActivity login = startToLogin();
        click(login, R.id.tv_agreement);
        WebViewActivity web = follow(WebViewActivity.class);
        assertEquals("http://localhost:" + PORT + "/page/user_treaty.html", loadedUrl(web));
        // Unlike the privacy page opened from the consent dialog, the plain agreement link shows
        // no agree bar.
        assertEquals(View.GONE, web.findViewById(R.id.ll_agree_view).getVisibility());
        click(login, R.id.tv_privacy_policy);
        assertEquals(App.model.getPrivacy_policy(), loadedUrl(follow(WebViewActivity.class)));
    }

    @Test
    public void passwordLoginOpensHomeTabAndSavedCredentialsFillTheNextStart() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, MOBILE, PASSWORD, true);
        click(login, R.id.tv_login);
        await(App::isLogin);
        MainActivity main = follow(MainActivity.class);
        assertTrue(login.isFinishing());
        // The uid kept after login must be the id the server holds for this driver.
        assertEquals(server.driver(MOBILE).get("id").getAsString(), App.model.getUid());
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        String savedName = SPUtils.getInstance("base").getString(EncoderUtils.getUserNameKey());
        assertFalse(savedName.isEmpty());
        // The stored user name is set but is not the raw number that was typed.
        assertNotEquals(MOBILE, savedName);

        // Without re-initialising, the next screen would read the in-memory model instead of what
        // was saved.
        App.model = AppModel.init(app); // the next start reads the stored settings
        LoginActivity next = launch(LoginActivity.class);
        assertEquals(MOBILE, ((EditText) next.findViewById(R.id.et_phone)).getText().toString());
        assertEquals(PASSWORD, ((EditText) next.findViewById(R.id.et_pass)).getText().toString());
    }

    @Test
    public void loginMistakesStopWithTheScreensMessageAndAWrongPasswordLogsNobodyIn() {
        LoginActivity login = launch(LoginActivity.class);
        // Each case is refused with the screen's own message: a number starting with 2, a number
        // of only ten digits, and an empty password.
        String[][] cases = {{"23800000000", PASSWORD, "请输入正确的手机号码"}, {"1380000000", PASSWORD, "请输入正确的手机号码"},
                {MOBILE, "", "请输入密码"}};
        for (String[] c : cases) {
            type(login, c[0], c[1], true);
            click(login, R.id.tv_login);
            assertEquals(c[2], latestToast());
        }
        // With valid input but the agreement box unchecked, the agreement message is shown.
        type(login, MOBILE, PASSWORD, false);
        click(login, R.id.tv_login);
        assertEquals("请先阅读并同意用户协议以及隐私政策", latestToast());

        // A wrong password reaches the server; after settling nobody is logged in, the screen
        // stays open and nothing is started.
        type(login, MOBILE, "654321", true);
        click(login, R.id.tv_login);
        settle();
        assertFalse(App.isLogin());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private LoginActivity startToLogin() {
        launch(WelcomeActivity.class);
        await(() -> App.model.getPrivacy_policy() != null);
        // The main looper's clock is moved 3 seconds ahead so the welcome screen's delayed work
        // runs and the login screen has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(LoginActivity.class);
    }

    private void type(Activity login, String phone, String pass, boolean agreed) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pass)).setText(pass);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(agreed);
    }

    private static String loadedUrl(Activity web) {
        // Finds the first WebView in the page's view tree and returns the URL its shadow last
        // loaded.
        return shadowOf((WebView) find(web.getWindow().getDecorView(), v -> v instanceof WebView)).getLastLoadedUrl();
    }
}
