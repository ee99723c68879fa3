/*
 * Shows a centered, fixed-message dialog over a dimmed background, through a lazily created shared
 * instance that builds a fresh window on each init call.
 */
package com.sytero.driver.wiget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lm.component_base.util.utilcode.util.ConvertUtils;
import com.lm.component_base.widget.CustomPopWindow;
import com.sytero.driver.R;

/**
 * Centered confirm dialog. Both buttons dismiss it; only ok then calls the listener.
 */
public class NavitationPopup {

    public static NavitationPopup popup;
    private CustomPopWindow popWindow;

    public static NavitationPopup getInstance() {
        if (null == popup) {
            popup = new NavitationPopup();
        }
        return popup;
    }

    public void init(Context context, View parent, OnClickListener listener) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_navitation, null);
        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        // The window is dismissed before the listener runs. The listener must be non-null, or a
        // tap on ok throws.
        tvOk.setOnClickListener(view -> {
            popWindow.dissmiss();
            listener.onClick();
        });
        tvCancel.setOnClickListener(view -> {
            popWindow.dissmiss();
        });
        TextView tv1 = contentView.findViewById(R.id.tv_1);
        tv1.setText("抢单成功,是否进入导航页面");
        // The handlers read popWindow only when tapped, so assigning it after wiring them still
        // gives them this window. The width is 320dp converted to pixels, and the height wraps the
        // content.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3f)
                .setAnimationStyle(R.style.pop_center_anim)
                .size(ConvertUtils.dp2px(320), WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public interface OnClickListener {
        void onClick();
    }
}
