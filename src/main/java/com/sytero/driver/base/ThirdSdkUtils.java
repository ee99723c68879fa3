/*
 * Starts the push, charging and crash SDKs once per process behind a static flag; App.onCreate
 * calls this only after privacy consent.
 */
package com.sytero.driver.base;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.kd.charge.entrance.KdCharge;
import com.kd.charge.entrance.config.ChargeConfiguration;
import com.lm.component_base.util.utilcode.util.CrashUtils;

public class ThirdSdkUtils {

    private static boolean isThirdSdkInited = false;

    public static boolean isThirdSdkInited() {
        return isThirdSdkInited;
    }

    public static void initSdks(Context context) {
        // The flag is set only after all three start, so an exception part-way leaves it false and
        // a later call starts again from the beginning.
        if (isThirdSdkInited) return;
        JPushInterface.setDebugMode(false);    // 关闭调试日志,需在 init 接口之前调用
        JPushInterface.init(context);          // 初始化 JPush
        initKDian(context);
        initCrash();
        isThirdSdkInited = true;
    }

    private static void initKDian(Context context) {
        // 必要参数配置
        ChargeConfiguration config = new ChargeConfiguration.Builder()
                .context(context)//上下文
                .isDebug(false)//是否debug模式
                .build();

        // Debug is off and the context given to initSdks is the only other setting passed.
        KdCharge.getInstance().init(config);
    }
    private static void initCrash() {
        CrashUtils.init(new CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(String crashInfo, Throwable e) {
            }
        });
    }
}
