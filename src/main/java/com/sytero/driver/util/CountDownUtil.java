package com.sytero.driver.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60 second countdown of the "get code" buttons.
 */
public class CountDownUtil {

    private static CountDownUtil sInstance;

    public static CountDownUtil getInstance() {
        if (sInstance == null) {
            sInstance = new CountDownUtil();
        }
        return sInstance;
    }

    /**
     * Disables tv and shows the seconds left each second; after 60 s it is enabled again with
     * resetText. Returns the started timer, so the caller can cancel it.
     */
    public CountDownTimer countDownTimer(final TextView tv, final String resetText) {
        tv.setEnabled(false);
        tv.setText("重新发送(60)s");
        return new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv.setText("重新发送(" + (millisUntilFinished + 999) / 1000 + ")s");
            }

            @Override
            public void onFinish() {
                tv.setEnabled(true);
                tv.setText(resetText);
            }
        }.start();
    }
}
