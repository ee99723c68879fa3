/*
 * Collects a name and an ID number and submits them through the presenter. On success it shows the
 * presenter's message and closes the screen. Submit taps are throttled to one per 2 seconds, and a
 * toast rejects them when either field is empty.
 */
package com.sytero.driver.mine;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.sytero.driver.R;
import com.sytero.driver.mine.mvp.contract.MineInfoContract;
import com.sytero.driver.mine.mvp.presenter.MineInfoPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

public class MineInfoActivity extends BaseMvpAcitivity<MineInfoContract.View, MineInfoContract.presenter> implements MineInfoContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_id)
    EditText tvId;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public MineInfoContract.View createView() {
        return this;
    }

    @Override
    public MineInfoContract.presenter createPresenter() {
        return new MineInfoPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.mine_info_activity;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish();
        });

        // Without the throttle, quick repeated taps would each call submit and send duplicate
        // requests.
        RxView.clicks(tvSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    // Both fields must be non-empty, and one toast covers both cases.
                    if (StringUtils.isEmpty(tvName.getText().toString()) || StringUtils.isEmpty(tvId.getText().toString())) {
                        showToast("请填写信息完整后再提交");
                        return;
                    }
                    // Values are passed as typed; no format check on the ID number happens here.
                    mPresenter.submit(tvName.getText().toString(), tvId.getText().toString());
                });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void submitSuccess(String msg) {
        showToast(msg);
        finish();
    }
}
