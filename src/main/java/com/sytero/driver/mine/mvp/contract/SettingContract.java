/*
 * Declares a presenter and view for the settings screen: getData is answered with a SettingEntity,
 * and uploadSex and uploadIcon each send one string and have a matching success callback that
 * takes a string.
 */
package com.sytero.driver.mine.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.mine.entity.SettingEntity;

public interface SettingContract {

    interface presenter extends BaseContract.BasePresenter<View> {
        void uploadSex(String sex);

        void uploadIcon(String icon);

        void getData();
    }

    interface View extends BaseContract.BaseView {
        void uploadSexSuccess(String sex);

        void uploadIconSuccess(String icon);

        void getDataSuccess(SettingEntity settingEntity);
    }
}
