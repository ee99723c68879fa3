/*
 * Runs a three-step driver registration screen: personal details, then vehicle details, then five
 * document photos, with a timeline header showing progress. One RegisterRequestEntity collects the
 * values from every step. Each step's check writes its accepted fields into that entity before
 * mStatus moves forward and initTimeLine redraws the header. The presenter is called for the plate
 * check, for each photo upload and for the final register call. The RegisterView callbacks next,
 * setImageData and getJoinInfo carry the flow on from there. The back key and the title bar both
 * open the exit popup instead of leaving.
 */
package com.sytero.driver.login;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.sytero.driver.wiget.PictureSelectorConfig;
import com.lm.component_base.util.utilcode.util.LogUtils;
import com.lm.component_base.util.utilcode.util.RegexUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytero.driver.R;
import com.sytero.driver.configuration.UtilsModel;
import com.sytero.driver.configuration.entity.SpecialSpecification;
import com.sytero.driver.login.adapter.CarSpecificationAdapter;
import com.sytero.driver.login.adapter.RegisterImageAdapter;
import com.sytero.driver.login.entity.RegisterImageEntity;
import com.sytero.driver.login.entity.RegisterRequestEntity;
import com.sytero.driver.login.entity.RegisterStep1Result;
import com.sytero.driver.login.mvp.contract.RegisterContract;
import com.sytero.driver.login.mvp.presenter.RegisterPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.sytero.driver.wiget.RegisterExitPopup;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity2 extends BaseMvpAcitivity<RegisterContract.RegisterView, RegisterContract.RegisterPresenter> implements RegisterContract.RegisterView {

    /**
     * The annotated view fields are filled by RegisterActivity2_ViewBinding from these ids and set
     * back to null on unbind, so they can be used only between binding and unbind.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_line_2)
    TextView tvLine2;
    @BindView(R.id.tv_point_2)
    TextView tvPoint2;
    @BindView(R.id.tv_line_3)
    TextView tvLine3;
    @BindView(R.id.tv_point_3)
    TextView tvPoint3;
    @BindView(R.id.tv_line_4)
    TextView tvLine4;
    @BindView(R.id.tv_line_1)
    TextView tvLine1;
    @BindView(R.id.tv_point_1)
    TextView tvPoint1;
    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.et_input_idcard)
    EditText etInputIdcard;
    @BindView(R.id.et_input_contact)
    EditText etInputContact;
    @BindView(R.id.et_input_contact_phone)
    EditText etInputContactPhone;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.et_input_car_num)
    EditText etInputCarNum;
    /**
     * Shows the chosen car type's display name, while the matching type code goes into the request
     * entity separately; step2 only checks that this text is non-empty.
     */
    @BindView(R.id.et_input_car_type)
    TextView etInputCarType;
    @BindView(R.id.cb_foramt)
    CheckBox cbForamt;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_timeline_one)
    TextView tvTimelineOne;
    @BindView(R.id.tv_timeline_two)
    TextView tvTimelineTwo;
    @BindView(R.id.tv_timeline_three)
    TextView tvTimelineThree;
    @BindView(R.id.tv_ok_2)
    TextView tvOk2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rv_specification)
    RecyclerView rvSpecification;

    /**
     * Collects the temporary id, the fields from all three steps and the stored image paths; step3
     * reads the five image fields from it and passes the whole entity to the presenter.
     */
    private RegisterRequestEntity mRequestEnttiy;
    private View layout_one;
    private View layout_two;
    private View layout_three;
    /**
     * Current step, 1 to 3; only step1 and step2 raise it, and initTimeLine shows no layout for
     * any other value.
     */
    private int mStatus = 1;

    private RegisterImageAdapter mImagesAdapter;
    /**
     * Index of the photo cell last tapped, 0 to 4 in the order of the title array in initAdapter;
     * onActivityResult uses it to choose both the grid item and the upload slot.
     */
    private int mImageSelect = 0;

    private CarSpecificationAdapter mSpecificationAdapter;


    /**
     * Read from the launching intent's "temporary_id" extra in processLogic; it is null if the
     * extra is absent.
     */
    private String temporary_id;
    /**
     * Uses matches(), so the whole name must be 2 to 20 characters from these ranges.
     */
    public static boolean isChinese(String name) {
        Pattern p = Pattern.compile("[\\u4E00-\\u9FA5\\uF900-\\uFA2D\\u00b7s]{2,20}");
        Matcher m = p.matcher(name);
        return m.matches();
    }

    /**
     * Looks up the three step layouts and wires the clicks; these layouts must be found here
     * before initTimeLine in processLogic hides and shows them.
     */
    @Override
    protected void initWidget() {
        layout_one = findViewById(R.id.rl_one);
        layout_two = findViewById(R.id.rl_two);
        layout_three = findViewById(R.id.rl_three);
        // Any title bar action, not only the back arrow, opens the exit popup.
        titleBar.setListener((view, action, extra) -> RegisterExitPopup.getInstance().init(getContext(), titleBar));
        tvOk.setOnClickListener(view -> step1());
        // This button only checks that a plate was typed before asking the presenter; the fuller
        // vehicle check runs later in next.
        tvOk2.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(etInputCarNum.getText().toString()))
                mPresenter.verificationCarNum(etInputCarNum.getText().toString());
            else showToast("请输入车牌号");

        });
        // textView serves as the photo step's confirm button and runs step3.
        textView.setText("确认注册");
        textView.setOnClickListener(view -> step3());
        // The request code must match the branch in onActivityResult that reads "type" and
        // "name".
        etInputCarType.setOnClickListener(view -> startActivityForResult(new Intent(getContext(), RegisterCarTypeActivity.class), RegisterCarTypeActivity.CAR_TYPE_CODE));
    }

    /**
     * The entity must exist before initAdapter, whose spec click handler writes into it, and
     * initAdapter must run before getSpecialSpecification so its callback has an adapter to fill.
     */
    @Override
    protected void processLogic() {
        temporary_id = getIntent().getStringExtra("temporary_id");
        mRequestEnttiy = new RegisterRequestEntity();
        mRequestEnttiy.setTemporary_id(temporary_id);
        initTimeLine(mStatus);
        initAdapter();
        getSpecialSpecification();
    }

    /**
     * First greys both later labels, hides all three layouts and greys every line and dot, then
     * colours everything up to the given step and shows only that step's layout. Example: step 2
     * turns line1, point1, line2 and point2 green and shows layout_two, while line3, point3 and
     * line4 stay grey. The first label is never reset because every case sets it black.
     */
    private void initTimeLine(int step) {
        tvTimelineTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.color666666));
        tvTimelineThree.setTextColor(ContextCompat.getColor(getContext(), R.color.color666666));
        layout_one.setVisibility(View.GONE);
        layout_two.setVisibility(View.GONE);
        layout_three.setVisibility(View.GONE);
        tvLine1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colord2d2d2));
        tvPoint1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.point));
        tvLine2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colord2d2d2));
        tvPoint2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.point));
        tvLine3.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colord2d2d2));
        tvPoint3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.point));
        tvLine4.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colord2d2d2));

        switch (step) {
            case 3:
                tvTimelineOne.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvTimelineTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvTimelineThree.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                layout_three.setVisibility(View.VISIBLE);
                tvLine1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen_69c73e));
                tvPoint1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                tvLine2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen_69c73e));
                tvPoint2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                tvLine3.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen_69c73e));
                tvPoint3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                tvLine4.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen_69c73e));
                break;
            case 2:
                tvTimelineOne.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvTimelineTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                layout_two.setVisibility(View.VISIBLE);
                tvLine1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen_69c73e));
                tvPoint1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                tvLine2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen_69c73e));
                tvPoint2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                break;
            case 1:
                tvTimelineOne.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                layout_one.setVisibility(View.VISIBLE);
                tvLine1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen_69c73e));
                tvPoint1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                break;
        }
    }

    /**
     * 初始化rlv
     */
    private void initAdapter() {
        // The array positions 0 to 4 are the slot indices used by mImageSelect, onActivityResult
        // and setImageData, so reordering this array changes which request field each photo fills.
        String[] title = {"身份证照片", "手持身份证照片", "驾驶证照片", "行驶证照片", "车辆45°侧面照片"};
        List<RegisterImageEntity> list = new ArrayList<>();
        for (String t : title) {
            list.add(new RegisterImageEntity(t, ""));
        }
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mImagesAdapter = new RegisterImageAdapter(list);
        rvList.setAdapter(mImagesAdapter);
        // Stores the tapped cell before opening the picker, because the picked image arrives later
        // in onActivityResult with no position of its own.
        mImagesAdapter.setOnItemClickListener((adapter, view, position) -> {
            mImageSelect = position;
            PictureSelectorConfig.getInstance().create(RegisterActivity2.this, null, 1, false);
        });

        mSpecificationAdapter = new CarSpecificationAdapter(new ArrayList<>());
        rvSpecification.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSpecification.setAdapter(mSpecificationAdapter);
        // Toggles the tapped spec, then rebuilds car_spec from every checked item by appending the
        // ids with no separator. For example, checked ids 3 and 12 give "312", and unchecking all
        // of them gives an empty string.
        mSpecificationAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialSpecification specification = ((SpecialSpecification) adapter.getData().get(position));
            specification.setChecked(!specification.isChecked());
            StringBuilder builder = new StringBuilder();
            for (SpecialSpecification item : (List<SpecialSpecification>) adapter.getData()) {
                if (item.isChecked()) builder.append(item.getId());
            }
            mRequestEnttiy.setCar_spec(builder.toString());
            mSpecificationAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 校验个人信息，通过后存入requestEntity并进入车辆信息
     */
    private void step1() {
        // With no scheduler, each source emits one Boolean on the calling thread when subscribed,
        // so zip combines them once per tap. The combiner checks name, ID number, contact name and
        // contact phone in that order and stops at the first failure with its toast. Fields
        // checked before the failure are already stored, so a valid name with a bad ID number
        // stores real_name and returns false.
        Observable.zip(Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    String realName = etInputRealName.getText().toString();
                    emitter.onNext(!TextUtils.isEmpty(realName) && isChinese(realName));
                }), Observable.create((ObservableEmitter<Boolean> emitter) -> emitter.onNext(!TextUtils.isEmpty(etInputIdcard.getText().toString()) && RegexUtils.isIDCard18Exact(etInputIdcard.getText().toString()))),
                Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    String contact = etInputContact.getText().toString();
                    emitter.onNext(!TextUtils.isEmpty(contact) && isChinese(contact));
                }), Observable.create((ObservableEmitter<Boolean> emitter) -> emitter.onNext(!TextUtils.isEmpty(etInputContactPhone.getText().toString()) && RegexUtils.isMobileExact(etInputContactPhone.getText().toString()))),
                (aBoolean, aBoolean2, aBoolean3, aBoolean4) -> {
                    if (!aBoolean) {
                        showToast("真实姓名格式错误");
                        return false;
                    } else {
                        mRequestEnttiy.setReal_name(etInputRealName.getText().toString());
                        if (!aBoolean2) {
                            showToast("身份证号码格式不正确");
                            return false;
                        } else {
                            mRequestEnttiy.setId_num(etInputIdcard.getText().toString());
                            if (!aBoolean3) {
                                showToast("紧急联系人姓名格式错误");
                                return false;
                            } else {
                                mRequestEnttiy.setContact_man(etInputContact.getText().toString());
                                if (!aBoolean4) {
                                    showToast("手机号码格式不正确");
                                    return false;
                                } else {
                                    mRequestEnttiy.setContact_mobile(etInputContactPhone.getText().toString());
                                    return true;
                                }
                            }
                        }
                    }
                })
                .subscribe(aBoolean -> {
                    // Only a fully valid form moves on to step 2.
                    if (aBoolean) {
                        LogUtils.d("个人信息");
                        mStatus = 2;
                        initTimeLine(mStatus);
                    }
                });
    }


    /**
     * 校验车辆信息
     */
    @Override
    public void next() {
        step2();
    }

    /**
     * Uses the same zip pattern as step1 with two checks: plate text non-empty, then car type text
     * non-empty. The plate is stored before the type check; the type code was already stored in
     * onActivityResult when the type was chosen.
     */
    private void step2() {
        Observable.zip(Observable.create((ObservableEmitter<Boolean> emitter) -> emitter.onNext(!TextUtils.isEmpty(etInputCarNum.getText().toString()))),
                Observable.create((ObservableEmitter<Boolean> emitter) -> emitter.onNext(!TextUtils.isEmpty(etInputCarType.getText().toString()))),
                (aBoolean, aBoolean2) -> {
                    if (!aBoolean) {
                        showToast("车牌号格式不正确");
                        return false;
                    } else {
                        mRequestEnttiy.setCar_number(etInputCarNum.getText().toString());
                        if (!aBoolean2) {
                            showToast("请选择车辆类型");
                            return false;
                        } else {
                            return true;
                        }
                    }
                })
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        LogUtils.d("车辆信息");
                        mStatus = 3;
                        initTimeLine(mStatus);
                    }
                });
    }

    /**
     * Checks the five image fields in slot order and reports only the first one missing. These
     * fields are filled only by setImageData, so a path set on a grid item in onActivityResult
     * does not count until setImageData stores it.
     */
    private void step3() {
        if (TextUtils.isEmpty(mRequestEnttiy.getId_img())) {
            showToast("请上传身份证照片");
            return;
        }
        if (TextUtils.isEmpty(mRequestEnttiy.getId_hand_img())) {
            showToast("请上传手持身份证照片");
            return;
        }
        if (TextUtils.isEmpty(mRequestEnttiy.getDriver_img())) {
            showToast("请上传驾驶证照片");
            return;
        }
        if (TextUtils.isEmpty(mRequestEnttiy.getVehicle_img())) {
            showToast("请上传行驶证照片");
            return;
        }
        if (TextUtils.isEmpty(mRequestEnttiy.getCar_img())) {
            showToast("请上传车辆侧面照片照片");
            return;
        }
        LogUtils.d("照片信息");
        showToast("注册提交");
        // The entity is passed whole; getJoinInfo is the view callback that leaves this screen.
        mPresenter.register(mRequestEnttiy);
    }

    /**
     * Only RESULT_OK is handled, and the car type branch returns early so it never reaches the
     * picture handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            /// 处理选择车辆返回
            if (requestCode == RegisterCarTypeActivity.CAR_TYPE_CODE) {
                // A null intent leaves the previous type code and text as they were.
                if (data != null) {
                    String carType = data.getStringExtra("type");
                    String carTypeName = data.getStringExtra("name");
                    mRequestEnttiy.setCar_type(carType);
                    etInputCarType.setText(carTypeName);
                }
                return;
            }

            ///照片图片选择
            String path = "";
            // Any OK result other than CAR_TYPE_CODE is treated as a picture selection. If the
            // picker returns no item, path stays "".
            List<LocalMedia> allPath = PictureSelector.obtainMultipleResult(data);
            if (allPath.size() > 0)
                path = allPath.get(0).getCompressPath();
            // The grid item gets the local compressed path now, and the adapter is refreshed later
            // in setImageData. The upload carries the same slot index so the stored path lands in
            // the matching request field.
            mImagesAdapter.getData().get(mImageSelect).setPath(path);
            mPresenter.uploadImage(mImageSelect, path);
        }
    }

    @Override
    public RegisterContract.RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    /**
     * Returns the activity itself, which implements RegisterView.
     */
    @Override
    public RegisterContract.RegisterView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.register_activity2;
    }

    /**
     * Refreshes the grid first, so a path set on an item in onActivityResult appears. Then it
     * stores the given path in the request field for the slot, in the same order as the titles in
     * initAdapter.
     */
    @Override
    public void setImageData(int slot, String path) {
        // The target field is the slot that the upload was started for. Indices outside 0 to 4 set
        // no field.
        mImagesAdapter.notifyDataSetChanged();
        switch (slot) {
            case 0:
                mRequestEnttiy.setId_img(path);
                break;
            case 1:
                mRequestEnttiy.setId_hand_img(path);
                break;
            case 2:
                mRequestEnttiy.setDriver_img(path);
                break;
            case 3:
                mRequestEnttiy.setVehicle_img(path);
                break;
            case 4:
                mRequestEnttiy.setCar_img(path);
                break;
        }
    }

    /**
     * Ignores the result object, opens RegisterSubmitActivity and finishes this screen, so going
     * back does not return to the form.
     */
    @Override
    public void getJoinInfo(RegisterStep1Result s) {
        startActivity(new Intent(getContext(), RegisterSubmitActivity.class));
        finish();
    }

    /**
     * 获取车辆特殊规格
     */
    private void getSpecialSpecification() {
        // On success the fetched list replaces the adapter's data. The error callback does
        // nothing, so the list stays empty as set in initAdapter, and car_spec stays unset unless
        // a spec is tapped.
        UtilsModel.getInstance().specialSpecification(new SimpleCallBack<List<SpecialSpecification>>() {
            @Override
            public void onSuccess(List<SpecialSpecification> specifications) {
                mSpecificationAdapter.setNewData(specifications);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 点击手机系统返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RegisterExitPopup.getInstance().init(getContext(), titleBar);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
