/*
 * Shows a centered exit confirmation over a dimmed background from a lazily created shared
 * instance. Cancel only closes it, while the other button closes it and finishes the host
 * activity.
 */
package com.sytero.driver.wiget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lm.component_base.util.utilcode.util.ConvertUtils;
import com.lm.component_base.widget.CustomPopWindow;
import com.sytero.driver.R;

public class RegisterExitPopup {

    /**
     * getInstance creates the instance on first use with no locking, and later calls reuse it with
     * a new window on each init.
     */
    public static RegisterExitPopup popup;
    private CustomPopWindow popWindow;

    public static RegisterExitPopup getInstance() {
        if (null == popup) {
            popup = new RegisterExitPopup();
        }
        return popup;
    }

    public void init(Context context, View parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_exit, null);
        TextView tvDismiss = contentView.findViewById(R.id.tv_dismiss);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> {
            popWindow.dissmiss();
        });
        tvDismiss.setOnClickListener(view -> {
            // context must be an Activity or the cast throws. The popup is dismissed before the
            // activity finishes.
            popWindow.dissmiss();
            Activity activity = (Activity) context;
            activity.finish();
        });
        // Both dimensions are fixed in dp and converted to pixels, so unlike the wrap-content
        // popups this dialog does not grow with its text.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3f)
                .setAnimationStyle(R.style.pop_center_anim)
                .size(ConvertUtils.dp2px(320), ConvertUtils.dp2px(170))
                .create()
                .showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
