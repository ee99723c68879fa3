/*
 * Changes the account phone number using a code sent to the new number. The get-code view first
 * checks the number. It then asks the presenter for a code and runs a 60-second countdown on its
 * own label while it stays disabled. Submit passes both fields to the presenter, which answers
 * through getCodeSuccess or submitSuccess. The countdown timer ticks on an io thread, and its
 * results are moved back to the main thread before any view is touched.
 */
package com.sytero.driver.mine;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.util.utilcode.util.RegexUtils;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.sytero.driver.R;
import com.sytero.driver.mine.mvp.contract.MinePhoneContract;
import com.sytero.driver.mine.mvp.presenter.MinePhonePresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MinePhoneActivity extends BaseMvpAcitivity<MinePhoneContract.View, MinePhoneContract.presenter> implements MinePhoneContract.View{

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_code)
    EditText tvCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_phone)
    EditText tvPhone;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public MinePhoneContract.presenter createPresenter() {
        return new MinePhonePresenter();
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        RxView.clicks(tvGetCode)
                .compose(this.<Object>bindToLife())
                .flatMap(o-> {
                    String phone = tvPhone.getText().toString().trim();
                    if (!RegexUtils.isMobileExact(phone)) {
                        showToast("请输入正确的手机号");
                        return Observable.empty();
                    }
                    mPresenter.getCode(phone);
                    return Observable.just(true);
                })
                .flatMap(aBoolean -> {
                            //设置不可点击
                            RxView.enabled(tvGetCode).accept(false);
                            RxTextView.text(tvGetCode).accept("重新发送(" + "60" + ")s");

                            // interval(0, 1 s) emits 0 at once and then 1, 2, and so on. take(60)
                            // keeps 0 to 59, and the map turns these into 59 down to 0. The "60"
                            // label set just above is therefore replaced almost at once by 59, and
                            // 0 arrives after about 59 seconds.
                            return Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                                    .take(60)
                                    .compose(this.<Long>bindToLife())
                                    .map(aLong -> 60 - (aLong + 1));
                        }

                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                            // 0 is the last value, because aLong 59 maps to 0. At that point the
                            // view is enabled again and gets its starting label back.
                            if (v == 0) {
                                //重新设置为可以点击的
                                RxView.enabled(tvGetCode).accept(true);
                                RxTextView.text(tvGetCode).accept("获取验证码");
                            } else {
                                //显示重新发送倒计时
                                RxTextView.text(tvGetCode).accept("重新发送(" + v + ")s");
                            }
                        }

                );

        RxView.clicks(tvSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(this.<Object>bindToLife())
                .subscribe(o-> {
                    // Both the phone and code fields must be non-empty. Otherwise only a toast is
                    // shown. Only the first tap in any two seconds gets this far.
                    if (StringUtils.isEmpty(tvPhone.getText().toString()) || StringUtils.isEmpty(tvCode.getText().toString())) {
                        showToast("请填写信息完整后再提交");
                        return;
                    }
                    mPresenter.submit(tvPhone.getText().toString(),tvCode.getText().toString());
                });
    }

    @Override
    public void submitSuccess(String msg) {
        // msg is ignored, and the screen closes after a fixed toast.
        showToast("修改成功");
        finish();
    }

    @Override
    public void getCodeSuccess() {
        // This only shows a toast, because the countdown was already started when the request was
        // made.
        showToast("验证码发送成功");
    }

    @Override
    public int getContentId() {
        return R.layout.mine_phone_activity;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public MinePhoneContract.View createView() {
        return this;
    }

}
