// Stand-in for AMap navigation's AMapNaviView: a plain placeholder (one solid colour) with an exit button;
// it tells its listener when it is loaded and when the user exits.
package com.amap.api.navi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AMapNaviView extends FrameLayout {
    private AMapNaviViewListener listener;

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0x2E, 0x3A, 0x4A));
        TextView exit = new TextView(context);
        exit.setText("退出导航");
        exit.setTextColor(Color.WHITE);
        exit.setBackgroundColor(Color.rgb(0xD0, 0x45, 0x3A));
        exit.setPadding(24, 16, 24, 16);
        exit.setOnClickListener(v -> {
            if (listener != null) listener.onNaviCancel();
        });
        addView(exit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public void onCreate(Bundle savedInstanceState) {
        post(() -> {
            if (listener != null) listener.onNaviViewLoaded();
        });
    }

    /** Nothing renders continuously, so there is nothing to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }
}
