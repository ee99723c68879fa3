/*
 * The profile settings screen. onResume asks the presenter for the user's data, and getDataSuccess
 * fills in the avatar, nickname, sex, phone and real name and keeps the entity for later taps. Row
 * taps open the nickname, phone, identity info and more-settings screens, passing current values
 * in a bundle where needed. The sex row opens a popup that is given the presenter, and
 * uploadSexSuccess shows a changed value. An avatar change runs from the permission-gated picture
 * selector to onActivityResult, then through the presenter's upload to uploadIconSuccess.
 */
package com.sytero.driver.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.lm.component_base.widget.CircleImageView.CircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytero.driver.R;
import com.sytero.driver.mine.entity.SettingEntity;
import com.sytero.driver.mine.mvp.contract.SettingContract;
import com.sytero.driver.mine.mvp.presenter.SettingPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.sytero.driver.wiget.PictureSelectorConfig;
import com.sytero.driver.wiget.SelectSexPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SettingActivity extends BaseMvpAcitivity<SettingContract.View, SettingContract.presenter> implements SettingContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.ll_head_icon)
    LinearLayout llHeadIcon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_hone)
    LinearLayout llHone;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    /**
     * Passed to the picture selector as the current selection. Each result in onActivityResult
     * replaces it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Set only by getDataSuccess. Until the first load has finished, the click handlers that read
     * it ignore the tap.
     */
    private SettingEntity entity;

    @Override
    public SettingContract.presenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initWidget() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // rxPermissions.ensure turns each tap into one boolean, which is true only when camera and
        // both storage permissions are granted. If it is false, a prompt to enable them shows
        // instead of the picker.
        RxView.clicks(llHeadIcon).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLife())
                .compose(rxPermissions.ensure(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)).subscribe(b -> {
            if (b) {
                PictureSelectorConfig.getInstance().create(mActivity, selectList, false);
            } else {
                showToast("请开启权限");
            }
        });
        RxView.clicks(llNickname).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLife())
                .subscribe(o -> {
                    if (entity == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("name", entity.getNick_name());
                    gotoActivity(MineNickNameActivity.class, false, bundle);
                });
        RxView.clicks(llSex).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLife())
                .subscribe(o -> {
                    // The popup is anchored at llSex and gets the presenter directly, so it does
                    // not go through this class to send the change.
                    SelectSexPopup.getInstance().init(mActivity, llSex, mPresenter);
                });
        RxView.clicks(llHone).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLife())
                .subscribe(o -> {
                    gotoActivity(MinePhoneActivity.class);
                });
        RxView.clicks(llInfo).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLife())
                .subscribe(o -> {
                    if (entity == null) return;
                    // Real name and id number go to the info screen under the keys name and id.
                    Bundle bundle = new Bundle();
                    bundle.putString("name", entity.getReal_name());
                    bundle.putString("id", entity.getId_num());
                    gotoActivity(MineInfoActivity.class, false, bundle);
                });
        RxView.clicks(llMore).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLife())
                .subscribe(o -> {
                    gotoActivity(MoreSettingActivity.class);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted result of the picture chooser request is handled. The compressed path
        // of the first picked item is uploaded, then the selector's cache is cleared.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            mPresenter.uploadIcon(selectList.get(0).getCompressPath());
            PictureSelectorConfig.getInstance().deleteCache(mActivity);
        }
    }


    /**
     * Empty because loading happens in onResume, which also runs on the first show.
     */
    @Override
    protected void processLogic() {

    }

    @Override
    public void getDataSuccess(SettingEntity entity) {
        this.entity = entity;
        // An empty avatar leaves the current image in place. An empty real name likewise leaves
        // the layout's text in tvInfo.
        if (!StringUtils.isEmpty(entity.getAvatar())) {
            ImageLoaderHelper.getInstance().load(mActivity, entity.getAvatar(), ivUserHead);
        }
        tvNickname.setText(entity.getNick_name());
        tvSex.setText(entity.getSex());
        tvPhone.setText(entity.getMobile());
        if (!StringUtils.isEmpty(entity.getReal_name())) {
            tvInfo.setText(entity.getReal_name());
        }
    }

    @Override
    public void uploadIconSuccess(String url) {
        // Shows the new avatar from the url the upload returned, without reloading the whole
        // profile.
        ImageLoaderHelper.getInstance().load(mActivity, url, ivUserHead);
    }

    @Override
    public void uploadSexSuccess(String sex) {
        tvSex.setText(sex);
        showToast("修改成功");
    }

    @Override
    public SettingContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.setting_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume shows changes made on the nickname, phone or info screens
        // once the user returns here.
        mPresenter.getData();
    }
}
