/*
 * Bottom sheet for picking one of three payment rows, shown full width over a dimmed background.
 * Each row tap routes to setCheck, which keeps one checkbox ticked, and the close icon and ok
 * button both just dismiss the window.
 */
package com.sytero.driver.wiget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lm.component_base.widget.CustomPopWindow;
import com.sytero.driver.R;

public class PaymentPopup {
    /**
     * There is no shared instance: each object holds its own window and checkbox references, which
     * init fills in.
     */
    private CustomPopWindow popWindow;

    RelativeLayout rlBalance;
    RelativeLayout rlWx;
    RelativeLayout rlAli;
    TextView tvOk;
    CheckBox cbBalance;
    CheckBox cbWx;
    CheckBox cbAli;

    public void init(Context context, View parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_payment, null);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        rlBalance = contentView.findViewById(R.id.rl_balance);
        rlWx = contentView.findViewById(R.id.rl_wx);
        rlAli = contentView.findViewById(R.id.rl_ali);
        tvOk = contentView.findViewById(R.id.tv_ok);
        cbBalance = contentView.findViewById(R.id.cb_balance);
        cbWx = contentView.findViewById(R.id.cb_wx);
        cbAli = contentView.findViewById(R.id.cb_ali);
        ivClose.setOnClickListener(view -> popWindow.dissmiss());
        rlBalance.setOnClickListener(view -> {
            setCheck(1);
        });
        rlWx.setOnClickListener(view -> {
            setCheck(2);
        });
        rlAli.setOnClickListener(view -> {
            setCheck(3);
        });
        tvOk.setOnClickListener(view -> popWindow.dissmiss());
        // MATCH_PARENT width with BOTTOM gravity places the sheet along the bottom edge of the
        // parent's window.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3f)
                .setAnimationStyle(R.style.pop_center_anim)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Codes 1, 2 and 3 tick cbBalance, cbWx and cbAli, and any other code changes nothing. For
     * example, setCheck(2) ticks cbWx and clears the other two, which makes the boxes mutually
     * exclusive without a RadioGroup.
     */
    private void setCheck(int i) {
        switch (i) {
            case 1:
                cbBalance.setChecked(true);
                cbWx.setChecked(false);
                cbAli.setChecked(false);
                break;
            case 2:
                cbBalance.setChecked(false);
                cbWx.setChecked(true);
                cbAli.setChecked(false);
                break;
            case 3:
                cbBalance.setChecked(false);
                cbWx.setChecked(false);
                cbAli.setChecked(true);
                break;
        }
    }
}
