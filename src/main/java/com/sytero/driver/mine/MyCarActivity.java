/*
 * Shows the user's car image and number in a screen with no presenter. initWidget makes the title
 * bar's left button close the screen. processLogic then requests the car data once through
 * MineModel.myCar and fills the two views from the callback.
 */
package com.sytero.driver.mine;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.sytero.driver.R;
import com.sytero.driver.mine.entity.MyCarEntity;
import com.sytero.driver.mine.mvp.model.MineModel;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class MyCarActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        // onError is empty, so a failed request leaves the image and number as the layout defines
        // them.
        MineModel.getInstance().myCar(new SimpleCallBack<MyCarEntity>() {
            @Override
            public void onSuccess(MyCarEntity entity) {
                // The image is loaded only when an address is present, so an empty one keeps
                // ivCar's current drawable. The number is set in every success case, even when it
                // is empty.
                if (!StringUtils.isEmpty(entity.getCar_img())) {
                    ImageLoaderHelper.getInstance().load(mActivity, entity.getCar_img(), ivCar);
                }
                tvCarNum.setText(entity.getCar_number());
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.my_car_activity;
    }
}
