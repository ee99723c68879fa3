/*
 * Walks the SMS-code login fragments inside LoginActivity, from phone binding through code entry
 * to the password step, which the test skips. Each step clicks a view in the top fragment, and the
 * next top fragment's class is checked. A wrong screen therefore fails the test at the step where
 * it appears.
 */
package com.sytero.driver.login;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.sytero.driver.JobTest;
import com.sytero.driver.R;
import com.sytero.driver.login.fragment.LoginSetPass;
import com.sytero.driver.login.fragment.LoginVerificationCode;
import com.sytero.driver.login.fragment.LoginWithBinderPhone;
import com.sytero.driver.login.fragment.LoginWithVerificationFragment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SMS-code login fragments, shown in LoginActivity's container. */
public class CodeLoginTest extends JobTest {

    /**
     * Idles the looper so pending fragment transactions finish. It then asserts that the last
     * fragment in the manager's list has the given class and returns its view; the list must not
     * be empty.
     */
    private static View top(LoginActivity login, Class<? extends Fragment> type) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<Fragment> fragments = login.getSupportFragmentManager().getFragments();
        Fragment last = fragments.get(fragments.size() - 1);
        assertEquals(type, last.getClass());
        return last.getView();
    }

    @Test
    public void bindPhoneLeadsThroughCodeEntryToSetPassword() {
        LoginActivity login = launch(LoginActivity.class);
        // commitNow adds the first fragment at once, so top can read it without idling first.
        login.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, new LoginWithBinderPhone()).commitNow();
        top(login, LoginWithBinderPhone.class).findViewById(R.id.tv_get_code).performClick();

        View withCode = top(login, LoginWithVerificationFragment.class);
        withCode.findViewById(R.id.tv_login_wx).performClick();
        assertEquals("微信登录", latestToast());
        withCode.findViewById(R.id.tv_get_code).performClick();

        View code = top(login, LoginVerificationCode.class);
        // The code screen must name the number the code went to, spaced as 130 0000 0000.
        assertEquals("验证码已发送至 130 0000 0000",
                ((TextView) code.findViewById(R.id.tv_send_to_phone)).getText().toString());
        VerificationCodeInput input = code.findViewById(R.id.verification);
        // Fills the four code boxes with 1 to 4; the complete code 1234 must then appear as a
        // toast.
        for (int i = 0; i < 4; i++) {
            ((EditText) input.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        assertEquals("1234", latestToast());

        // Skipping the password step must finish LoginActivity.
        top(login, LoginSetPass.class).findViewById(R.id.tv_skip).performClick();
        assertTrue(login.isFinishing());
    }
}
