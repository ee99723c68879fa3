/*
 * Profile tab that loads the driver's figures through MineModel and fills its text views with
 * them. It also wires taps that open the settings, withdrawal, withdrawal record and car screens,
 * two web pages, and a charger search. No presenter is used: createPresenter and createView return
 * null, and the data call goes straight to MineModel. The charger search reads the phone number
 * back out of tvMobile, so it only works once getData has succeeded.
 */
package com.sytero.driver.mine.fragment;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpFragment;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.lm.component_base.widget.CircleImageView.CircleImageView;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.kdian.KDChargerHelper;
import com.sytero.driver.mine.MyCarActivity;
import com.sytero.driver.mine.PutForwadRecordListActivity;
import com.sytero.driver.mine.PutForwardActivity;
import com.sytero.driver.mine.SettingActivity;
import com.sytero.driver.mine.entity.MineEntity;
import com.sytero.driver.mine.mvp.model.MineModel;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.concurrent.TimeUnit;

/**
 * 我的
 */
public class MineFragment extends BaseMvpFragment {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_money_record)
    TextView tvMoneyRecord;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_money_count)
    TextView tvMoneyCount;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.center)
    LinearLayout center;
    @BindView(R.id.ll_my_car)
    LinearLayout llMyCar;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_go_charger)
    LinearLayout llGoCharger;

    @Override
    public int getContentId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initWidget() {
        // Sets the status bar colour and light status bar text for this tab.
        mImmersionBar.statusBarColor(R.color.color_2a2b39)
                .statusBarDarkFont(false).init();
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {
        // The request is asynchronous, so the listeners below are attached before any data
        // arrives, and its callback fills the views later.
        getData();
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the right button is handled; it opens the settings screen.
                if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                    gotoActivity(SettingActivity.class);
                }
            }
        });

        // Each entry uses throttleFirst for one second, so repeated taps open a screen only once.
        RxView.clicks(tvWithdrawal)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> gotoActivity(PutForwardActivity.class));

        RxView.clicks(tvMoneyRecord)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    gotoActivity(PutForwadRecordListActivity.class);
                });

        //我的车辆
        RxView.clicks(llMyCar)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> gotoActivity(MyCarActivity.class));

        //客服中心
        RxView.clicks(llService)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> withValueActivity("/goodsLaLa/webViewActivity")
                        .withString("url", App.getModel().getCustomer_center())
                        .navigation()
                );

        //关于我们
        RxView.clicks(llAbout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> withValueActivity("/goodsLaLa/webViewActivity")
                        .withString("url", App.getModel().getAbout_us())
                        .navigation()
                );

        //快电找充电桩
        RxView.clicks(llGoCharger)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    // Asks for the storage and location permissions together. startGoQuickCharge
                    // runs whether or not they are granted; a refusal only adds a toast first.
                    rxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(granted -> {
                                if (!granted) {
                                    ToastUtils.showShort("定位权限授权失败");
                                }
                                startGoQuickCharge();
                            });

                });

    }

    private void startGoQuickCharge() {
        // The number comes from the view that getData fills. It is empty if the profile has not
        // loaded or the load failed, and then an error toast is shown.
        String mobile = tvMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showError("数据异常，请检查网络稍后再试");
            return;
        }
        KDChargerHelper.startFindChargerPoint(mobile);
    }

    /**
     * A null or empty message falls back to a generic network error text, so a toast is always
     * shown.
     */
    private void showError(String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showShort("数据异常，请检查网络稍后再试");
        } else {
            ToastUtils.showShort(message);
        }
    }

    private void getData() {
        MineModel.getInstance().getMineInfo(new SimpleCallBack<MineEntity>() {
            @Override
            public void onError(ApiException e) {
                // The display message may be empty; showError then uses its fallback text.
                showError(e.getDisplayMessage());
            }

            @Override
            public void onSuccess(MineEntity mineEntity) {
                // The avatar is loaded only when a URL string is present; otherwise the view keeps
                // its current image.
                if (!TextUtils.isEmpty(mineEntity.getAvatar())) {
                    ImageLoaderHelper.getInstance().load(getContext(),mineEntity.getAvatar(),ivUserHead);
                }
                // A fallback greeting is shown when the nick name is null or empty.
                tvName.setText(TextUtils.isEmpty(mineEntity.getNick_name()) ? "尊敬的司机师傅" : mineEntity.getNick_name());
                // This value is also the input for startGoQuickCharge.
                tvMobile.setText(mineEntity.getMobile());
                tvOrderCount.setText(mineEntity.getOrder_num());
                tvMoneyCount.setText(mineEntity.getMoney_history());
                tvToday.setText(mineEntity.getToday());
                tvWeek.setText(mineEntity.getWeek());
                tvMonth.setText(mineEntity.getMonth());
                tvGood.setText(mineEntity.getComments());
            }
        });
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // Returns null; this fragment works without a presenter and calls MineModel directly.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }
}
