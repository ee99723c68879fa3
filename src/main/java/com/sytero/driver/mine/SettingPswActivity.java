/*
 * Collects one text entry from etPhone and passes it to the presenter's submit when the OK view is
 * tapped. The layout, the presenter and the view come from the three factory overrides. The
 * presenter answers through submitSuccess, which shows a toast and closes the screen. The title
 * bar's left button closes the screen without submitting.
 */
package com.sytero.driver.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.sytero.driver.R;
import com.sytero.driver.mine.mvp.contract.SettingPswContract;
import com.sytero.driver.mine.mvp.presenter.SettingPswPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

public class SettingPswActivity extends BaseMvpAcitivity<SettingPswContract.View, SettingPswContract.presenter> implements SettingPswContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Override
    public int getContentId() {
        return R.layout.setting_psw_activity;
    }

    @Override
    public SettingPswContract.presenter createPresenter() {
        return new SettingPswPresenter();
    }

    @Override
    public SettingPswContract.View createView() {
        return this;
    }

    @Override
    protected void initWidget() {
        // Only the left button action is acted on; any other title bar action is ignored.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        // throttleFirst(2, SECONDS) keeps the first tap and drops any further taps for two
        // seconds, so a quick double tap sends one submit.
        RxView.clicks(tvOk)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    // An empty entry shows a prompt and returns, so submit never receives an empty
                    // string; a value made only of spaces is not empty and goes through.
                    if(StringUtils.isEmpty(etPhone.getText().toString())){
                        showToast("请填写密码");
                        return;
                    }

                    mPresenter.submit(etPhone.getText().toString());
                });
    }

    @Override
    protected void processLogic() {

    }


    /**
     * Called after submit with the submitted password: it is shown, then the screen closes.
     */
    @Override
    public void submitSuccess(String psw) {
        showToast(psw);
        finish();
    }
}
