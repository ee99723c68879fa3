/*
 * Robolectric tests of how the app starts. They cover the welcome screen loading configuration and
 * moving on to login, a stored login moving on to the main screen, and a token the server has
 * forgotten being cleared with exactly one login screen opened.
 */
package com.sytero.driver.base;

import android.content.Intent;

import com.sytero.driver.JobTest;
import com.sytero.driver.home.MainActivity;
import com.sytero.driver.login.LoginActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends JobTest {

    @Test
    public void startFetchesConfigurationAndOpensLoginAfterCountdown() {
        launch(WelcomeActivity.class);
        await(() -> App.model.getTel() != null);
        assertEquals("http://localhost:" + PORT + "/page/privacy_policy.html", App.model.getPrivacy_policy());
        // Moves the main looper's clock three seconds ahead, so the welcome countdown's delayed
        // work runs without a real wait.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        follow(LoginActivity.class);
    }

    @Test
    public void startWithTokenOpensMain() {
        login();
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        click(welcome, com.sytero.driver.R.id.textView);
        MainActivity main = follow(MainActivity.class);
        settle();
        assertEquals(false, main.isFinishing());
    }

    @Test
    public void unknownTokenClearsItAndOpensLoginOnceHoweverManyCallsFail() {
        login();
        server.reset(); // the server forgets every token it issued
        launch(MainActivity.class);
        await(() -> !App.isLogin());
        settle();
        int logins = 0;
        // Drains every start request the shadow application recorded, counting only those aimed at
        // LoginActivity. One count means several failing calls still open one login screen between
        // them.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(LoginActivity.class.getName())) logins++;
        }
        assertEquals(1, logins);
        // After the forced logout, the access token read through AppModel.init must be empty.
        assertFalse(AppModel.init(app).getAccess_token().length() > 0);
    }
}
