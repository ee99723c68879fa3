/*
 * Shows a centered notice over a dimmed background, built afresh on each init call from a single
 * shared instance. Its one ok button dismisses the window and then calls the listener.
 */
package com.sytero.driver.wiget;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lm.component_base.util.utilcode.util.ConvertUtils;
import com.lm.component_base.widget.CustomPopWindow;
import com.sytero.driver.R;

public class OrdersPopup {

    public static OrdersPopup popup;
    private CustomPopWindow popWindow;

    public static OrdersPopup getInstance() {
        if (null == popup) {
            popup = new OrdersPopup();
        }
        return popup;
    }

    public void init(Context context, View parent, OnClickListener listener) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_orders, null);
        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        // The listener runs after the dismiss call and must not be null.
        tvOk.setOnClickListener(view -> {
            popWindow.dissmiss();
            listener.onClick();
        });
        TextView tv1 = contentView.findViewById(R.id.tv_1);
        TextView tv2 = contentView.findViewById(R.id.tv_2);
        // From API 24 the Html.fromHtml overload that takes a mode is used, and older releases use
        // the single-argument form. Either way the font tag colours part of the first line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv1.setText(Html.fromHtml("当前订单为<font color='#69c73e'>指定车型</font>订单", Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv1.setText(Html.fromHtml("当前订单为<font color='#69c73e'>指定车型</font>订单"));
        }
        tv2.setText("只有完成本次订单才可以再次抢单!");
        // The width is 320dp converted to pixels, and the height follows the content, so the two
        // text lines set the dialog's height.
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
