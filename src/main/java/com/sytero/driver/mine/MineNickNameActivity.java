/*
 * Lets the user edit one nickname field and send it to the presenter. initWidget fills the field
 * from the launching intent's "name" extra, makes the title bar's left button close the screen,
 * and listens for taps on the submit view. The presenter reports a successful change through
 * submitSuccess, which shows a toast and closes the screen.
 */
package com.sytero.driver.mine;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.sytero.driver.R;
import com.sytero.driver.mine.mvp.contract.MineNickNameContract;
import com.sytero.driver.mine.mvp.presenter.MineNickNamePresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

public class MineNickNameActivity extends BaseMvpAcitivity<MineNickNameContract.View, MineNickNameContract.presenter> implements MineNickNameContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_nickname)
    EditText tvNickname;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public MineNickNameContract.presenter createPresenter() {
        return new MineNickNamePresenter();
    }

    @Override
    protected void initWidget() {
        // getExtras() is null when the activity was started with no extras, so the field is only
        // pre-filled when a bundle exists.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            tvNickname.setText(b.getString("name"));
        }
        titleBar.setListener((v, action, extra) -> {
            // Only the title bar's left button closes the screen; other actions are ignored.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        // throttleFirst keeps only the first tap in each two-second window, so a quick double tap
        // sends one request rather than two.
        RxView.clicks(tvSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(this.<Object>bindToLife())
                .subscribe(o-> {
                    // An empty field stops here with a toast, and no request is sent.
                    if (StringUtils.isEmpty(tvNickname.getText().toString())) {
                        showToast("请填写昵称");
                        return;
                    }
                    mPresenter.submit(tvNickname.getText().toString());
                });
    }

    /**
     * Called back by the presenter after a successful submit. The msg argument is not used, and
     * the toast text is fixed.
     */
    @Override
    public void submitSuccess(String msg) {
        showToast("修改成功");
        finish();
    }

    @Override
    public int getContentId() {
        return R.layout.mine_nickname_activity;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public MineNickNameContract.View createView() {
        return this;
    }
}
