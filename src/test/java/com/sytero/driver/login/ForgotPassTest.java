/*
 * Drives the password-reset screen against the test server and checks that the reset replaces the
 * old password. The first test reaches the screen from the login screen's forgot link. It passes
 * the code-and-ID step and sees a mismatched confirmation refused. It then shows through the login
 * model that the old password fails, and through RegisterTest.loginScreen that the new one opens
 * the main screen. The second test reaches the same screen from the settings pages.
 */
package com.sytero.driver.login;

import android.view.View;

import com.sytero.driver.JobTest;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.login.entity.LoginEntity;
import com.sytero.driver.login.mvp.LoginModel;
import com.sytero.driver.mine.MoreSettingActivity;
import com.sytero.driver.mine.SettingActivity;
import com.zhouyou.http.callback.SimpleCallBack;

import org.junit.Test;

import static com.sytero.driver.login.RegisterTest.loginScreen;
import static com.sytero.driver.login.RegisterTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ForgotPassTest extends JobTest {

    @Test
    public void resetFromLoginThenOnlyNewPasswordLogsIn() {
        // Consent is set first, since without it the login screen's forgot link starts nothing
        // (see LoginTest).
        App.getModel().setPrivacy_20200810_Agreed(true);
        click(launch(LoginActivity.class), R.id.tv_forgot);
        ForgotPassActivity forgot = follow(ForgotPassActivity.class);
        type(forgot, R.id.et_phone, MOBILE);
        click(forgot, R.id.tv_get_code);
        // The SMS code can only be typed once the server has recorded one for this number.
        await(() -> server.lastSmsCode(MOBILE) != null);
        type(forgot, R.id.et_code, server.lastSmsCode(MOBILE));
        type(forgot, R.id.et_id_card, "500103198805123411");
        click(forgot, R.id.tv_next);
        // Step two replaces step one on the same screen: the password panel shows and the phone
        // panel is hidden.
        await(() -> forgot.findViewById(R.id.rl_pass).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, forgot.findViewById(R.id.rl_phone).getVisibility());
        type(forgot, R.id.et_pass, "654321");
        // "654320" differs from "654321" in its last digit, so this submit must stop with the
        // mismatch message and leave the screen open.
        type(forgot, R.id.et_confirm_pass, "654320");
        click(forgot, R.id.tv_ok);
        assertEquals("两次输入密码不一致", latestToast());
        type(forgot, R.id.et_confirm_pass, "654321");
        click(forgot, R.id.tv_ok);
        await(forgot::isFinishing);

        // The old password is tried through the model rather than the screen, so any success
        // reaches onSuccess and fails the test.
        LoginModel.getInstance().loginWithPass(MOBILE, PASSWORD, new SimpleCallBack<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity entity) {
                fail("old password still works");
            }
        });
        await(() -> "密码错误".equals(latestToast()));
        assertTrue(loginScreen(MOBILE, "654321"));
    }

    @Test
    public void settingsSetPasswordOpensReset() {
        login();
        click(launch(SettingActivity.class), R.id.ll_more);
        click(follow(MoreSettingActivity.class), R.id.ll_set_psw);
        follow(ForgotPassActivity.class);
    }
}
