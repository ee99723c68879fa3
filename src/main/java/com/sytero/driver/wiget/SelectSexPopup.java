/*
 * Shows a centred popup offering a two-option sex choice and sends the chosen value to the
 * settings presenter on submit. One shared instance is kept in a static field, so the selected
 * value survives between calls to init. The radio group is read once when the view is inflated and
 * again on each change. Submit dismisses the popup and then uploads.
 */
package com.sytero.driver.wiget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lm.component_base.util.utilcode.util.ConvertUtils;
import com.lm.component_base.widget.CustomPopWindow;
import com.sytero.driver.R;
import com.sytero.driver.mine.mvp.contract.SettingContract;

public class SelectSexPopup {

    public static SelectSexPopup popup;
    private CustomPopWindow popWindow;
    private String sex;

    public static SelectSexPopup getInstance() {
        if (popup == null){
            popup = new SelectSexPopup();
        }
        return popup;
    }

    public void init(Context context, View v, SettingContract.presenter presenter){
        View popView = LayoutInflater.from(context).inflate(R.layout.select_sex_popup,null);
        RadioGroup group = popView.findViewById(R.id.rg_sex);
        // If no button is checked here, sex keeps whatever the shared instance held before, which
        // is null on first use.
        getSex(group.getCheckedRadioButtonId());
        // The listener reads the group's checked id instead of its argument; both name the same
        // button.
        group.setOnCheckedChangeListener((radioGroup, i) -> getSex(group.getCheckedRadioButtonId()));
        popView.findViewById(R.id.tv_submit).setOnClickListener(view -> {
            popWindow.dissmiss();
            presenter.uploadSex(sex);
        });
        // The chain ends in showAtLocation, so the window appears as soon as init runs, 320 by 170
        // dp, centred in v's window.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3f)
                .setAnimationStyle(R.style.pop_center_anim)
                .size(ConvertUtils.dp2px(320),ConvertUtils.dp2px(170)) //显示大小
                .create()
                .showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Ids other than the two buttons leave sex unchanged.
     */
    private void getSex(int checkedId) {
        switch (checkedId) {
            case R.id.rb_man:
                sex = "男";
                break;
            case R.id.rb_woman:
                sex = "女";
                break;
            default:
                break;
        }
    }
}
