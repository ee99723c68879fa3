package com.sytero.driver.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

/**
 * Receives the push registration id and keeps it as the push token that MainActivity binds.
 */
public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction()) && App.getModel() != null) {
            App.getModel().setJPushToken(intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
        }
    }
}
