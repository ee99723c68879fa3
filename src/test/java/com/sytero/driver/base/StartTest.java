package com.sytero.driver.base;

import com.sytero.driver.JobTest;
import com.sytero.driver.home.MainActivity;
import com.sytero.driver.login.LoginActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends JobTest {

    @Test
    public void startFetchesConfigurationAndOpensLoginAfterCountdown() {
        launch(WelcomeActivity.class);
        await(() -> App.model.getTel() != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        follow(LoginActivity.class);
    }

    @Test
    public void startWithTokenOpensMain() {
        login();
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        welcome.findViewById(com.sytero.driver.R.id.textView).performClick();
        MainActivity main = follow(MainActivity.class);
        settle();
        assertEquals(false, main.isFinishing());
    }
}
