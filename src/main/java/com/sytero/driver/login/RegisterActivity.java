/*
 * First step of driver sign-up: it gathers a phone number, SMS code, password with confirmation
 * and a province/city/district choice, then hands them to the presenter. Tapping the get-code
 * label checks the phone format, asks the presenter for a code and starts a countdown on that
 * label. The city picker callback and join() both write into the shared mRequest, which
 * processLogic creates and which must exist before either runs. When the presenter answers with
 * getJoinInfo, the screen opens RegisterActivity2 with the returned temporary_id and closes
 * itself.
 */
package com.sytero.driver.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.util.utilcode.util.LogUtils;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.login.entity.RegisterStep1Request;
import com.sytero.driver.login.entity.RegisterStep1Result;
import com.sytero.driver.login.mvp.contract.RegisterContract;
import com.sytero.driver.login.mvp.presenter.RegisterPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.sytero.driver.util.CountDownUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

/**
 * @Description：注册
 */
public class RegisterActivity extends BaseMvpAcitivity<RegisterContract.RegisterView, RegisterContract.RegisterPresenter> implements RegisterContract.RegisterView {


    /**
     * ButterKnife fills these view fields when the layout is bound; before that they are null.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_service_hotline)
    TextView tvServiceHotline;
    @BindView(R.id.tv_service_terms)
    TextView tvServiceTerms;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.et_input_pwd)
    EditText etInputPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Holds only the latest timer from CountDownUtil; each valid tap replaces it, and onDestroy
     * cancels just the one held here.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Built up across the screen: the picker sets pro, city and area, and join sets the text
     * fields; it is never reset, so values from an earlier picker choice or a failed join stay
     * until overwritten.
     */
    RegisterStep1Request mRequest;

    @Override
    protected void initWidget() {

        // Any title bar action closes the screen; action and extra are ignored.
        titleBar.setListener((v, action, extra) -> finish());
        tvGetCode.setOnClickListener(v -> {
            // Observable.create runs its body on subscribe, so the check and the reply both happen
            // on the click thread, once per tap.
            Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                String s = etInputPhone.getText().toString();
                // Accepted only when the text starts with "1" and is exactly 11 characters, so a
                // 10-digit or 12-digit entry shows the toast.
                emitter.onNext(!TextUtils.isEmpty(s) && s.startsWith("1") && s.length() == 11);
            }).subscribe(isPhoneValid -> {
                if (isPhoneValid) {
                    // The phone text is read again here; the second argument is always 1.
                    mPresenter.getCode(etInputPhone.getText().toString(),1);
                    // The countdown starts as soon as the request is issued, without waiting for
                    // any reply.
                    mCountDownTimer =  CountDownUtil.getInstance().countDownTimer(tvGetCode, "获取验证码");
                } else {
                    showToast("请先输入手机号");
                }

            });
        });
        tvSelectCity.setOnClickListener(v -> {
            // A new picker and config are built on every tap, so earlier picker state is not kept.
            CityPickerView mPicker = new CityPickerView();
            CityConfig mCityConfig = new CityConfig.Builder()
                    .title("请选择城市地区")
                    .titleTextSize(16)
                    .titleTextColor("#585858")
                    .titleBackgroundColor("#ffffff")
                    .confirTextColor("#69c73e")
                    .confirmText("确认")
                    .confirmTextSize(14)
                    .cancelTextColor("#2d2d33")
                    .cancelText("取消")
                    .cancelTextSize(14)

                    .setLineHeigh(2)
                    .visibleItemsCount(7)
                    .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                    .build();
            mPicker.setConfig(mCityConfig);
            // The picker is initialised with this activity before the listener is set and before
            // showCityPicker is called.
            mPicker.init(this);
            mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                /**
                 * 地址选择回调
                 */
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                    String cityS;
                    String districtS;
                    // The province name is stored whatever the branch below.
                    String provinceString = province.getName();
                    mRequest.setPro(provinceString);
                    // Municipalities are matched by substring of the province name.
                    if (province.getName().contains("北京")||province.getName().contains("上海")||province.getName().contains("天津")||province.getName().contains("重庆")) {
                        // For a municipality with the placeholder city, the province name stands
                        // in as the city; province P, placeholder city, district D gives city P,
                        // area D and shown text "PPD".
                        if (city.getName().equals("省直辖县级行政单位")) {
                            cityS = province.getName();
                        } else {
                            cityS = city.getName();
                        }
                        mRequest.setCity(cityS);
                        districtS = district.getName();
                        mRequest.setArea(district.getName());
                    } else {
                        // For other provinces, a placeholder city is replaced by the district
                        // name. The area is then cleared, and the district part of the shown text
                        // stays empty.
                        if (city.getName().equals("省直辖县级行政单位")) {
                            cityS = district.getName();
                        } else {
                            cityS = city.getName();
                        }
                        mRequest.setCity(cityS);
                       // Same placeholder test as above; a real city keeps its district, while the
                       // placeholder clears the area.
                       if (!city.getName().equals("省直辖县级行政单位")) {
                           districtS = district.getName();
                           mRequest.setArea(district.getName());
                       }else {
                           districtS = "";
                           mRequest.setArea(null);
                       }

                    }
                    // Parts are joined with no separator; join() later checks only that this label
                    // is non-empty.
                    String address = provinceString+cityS+districtS;
                    tvSelectCity.setText(address);
                    LogUtils.d(address);
                }

                /**
                 * 取消按钮回调
                 */

                @Override
                public void onCancel() {


                }
            });
            mPicker.showCityPicker();
        });
        tvOk.setOnClickListener(v -> {
            join();
        });
        //点服务热线  调电话
        tvServiceHotline.setOnClickListener(v -> {
            //意图：想干什么事
            Intent intent = new Intent(Intent.ACTION_CALL);
            // ACTION_CALL places the call directly and needs the CALL_PHONE permission; without it
            // startActivity throws SecurityException.
            intent.setData(Uri.parse("tel:"+App.getModel().getTel()));
            startActivity(intent);
        });
        // 服务条款webview
        tvServiceTerms.setOnClickListener(view ->
                withValueActivity("/goodsLaLa/webViewActivity").
                        withString("url", App.getModel().getServer_terms()).
                        navigation());
    }

    @Override
    protected void processLogic() {
        // Created here, before any picker choice or join() can write to it.
        mRequest = new RegisterStep1Request();
        //客服热线
        String tel = "客服热线：<font color='#69c73e'>"+App.getModel().getTel()+"</font>";
        // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists from API 24; older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //判断安卓版本
            tvServiceHotline.setText(Html.fromHtml(tel, Html.FROM_HTML_MODE_LEGACY));
            tvServiceTerms.setText(Html.fromHtml("成为智慧城配司机请先阅读 <font color='#69c73e'>服务条款</font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvServiceHotline.setText(Html.fromHtml(tel));
            tvServiceTerms.setText(Html.fromHtml("成为智慧城配司机请先阅读 <font color='#69c73e'>服务条款</font>"));
        }
    }

    private void join() {
        // zip pairs the first value of each of the five checks, and each one emits on subscribe,
        // so all five read the fields before the combiner runs.
        Observable.zip(Observable.create((ObservableOnSubscribe<Boolean>) emitter -> emitter.onNext(!TextUtils.isEmpty(etInputPhone.getText().toString()))),
                Observable.create((ObservableOnSubscribe<Boolean>) emitter -> emitter.onNext(!TextUtils.isEmpty(etInputCode.getText().toString()))),
                Observable.create((ObservableOnSubscribe<Boolean>) emitter -> emitter.onNext(!TextUtils.isEmpty(etInputPwd.getText().toString()))),
                Observable.create((ObservableOnSubscribe<Boolean>) emitter -> emitter.onNext(!TextUtils.isEmpty(etConfirmPwd.getText().toString()) &&
                        (etInputPwd.getText().toString().equals(etConfirmPwd.getText().toString())))),
                Observable.create((ObservableOnSubscribe<Boolean>) emitter -> emitter.onNext(!TextUtils.isEmpty(tvSelectCity.getText().toString()))),
                (isSuccess, isSuccess1, isSuccess2, isSuccess3, isSuccess4) -> {
                    // Checks run in a fixed order and the first failure shows its toast and
                    // returns false; setters before it have already run, e.g. phone and code
                    // filled but password empty sets mobile and captcha, then shows the password
                    // toast.
                    Boolean join = false;
                    if (!isSuccess) {
                        showToast("请输入手机号码");
                        return join;
                    } else {
                        mRequest.setMobile(etInputPhone.getText().toString());
                    }
                    if (!isSuccess1) {
                        showToast("请输入验证码");
                        return join;
                    } else {
                        mRequest.setCaptcha(etInputCode.getText().toString());
                    }
                    if (!isSuccess2) {
                        showToast("请输入密码");
                        return join;
                    } else {
                        mRequest.setPassword(etInputPwd.getText().toString());
                    }
                    // False both when the confirmation is empty and when it differs from the
                    // password; both cases show the mismatch toast.
                    if (!isSuccess3) {
                        showToast("两次密码输入不一致");
                        return join;
                    } else {
                        mRequest.setConfirm_password(etConfirmPwd.getText().toString());
                    }
                    // Only tests that the city label shows some text; the picker callback is the
                    // only code here that sets it.
                    if (!isSuccess4) {
                        showToast("请选择城市地区");
                        return join;
                    }
                    return true;
                })
                .subscribe(isJoin -> {
                    // joinNow is reached only when the combiner returned true, i.e. all five
                    // checks passed.
                    if (isJoin) {
                        mPresenter.joinNow(mRequest);
                    }
                });
    }

    /**
     * Supplies the presenter the MVP base class works with.
     */
    @Override
    public RegisterContract.RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    /**
     * The activity is itself the view the presenter talks to.
     */
    @Override
    public RegisterContract.RegisterView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.register_activity;
    }

    /**
     * Left empty; this screen does nothing with image data.
     */
    @Override
    public void setImageData(int slot, String imageData) {

    }

    /**
     * Presenter callback for a successful first step: the temporary_id goes to RegisterActivity2
     * under the key "temporary_id".
     */
    @Override
    public void getJoinInfo(RegisterStep1Result result) {
        Intent intent = new Intent(getContext(), RegisterActivity2.class);
        intent.putExtra("temporary_id",result.getTemporary_id());
        startActivity(intent);
        // Closing here means pressing back on the next screen does not return to this form.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a running timer from updating tvGetCode after the screen is gone.
        if (null != mCountDownTimer) {
           mCountDownTimer.cancel();
        }
    }
}
