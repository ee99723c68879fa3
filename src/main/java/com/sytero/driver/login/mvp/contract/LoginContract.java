/*
 * Declares the view and presenter pairs for login and for the forgotten-password flow. Each
 * presenter is bound to its own view type through BaseContract.BasePresenter, and it reports
 * results back only through the view methods declared here.
 */
package com.sytero.driver.login.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.login.entity.LoginEntity;

public interface LoginContract extends BaseContract {
    interface LoginView extends BaseContract.BaseView {
        //设置返回数据
        void setData(LoginEntity data);
    }

    interface LoginPresenter extends BaseContract.BasePresenter<LoginView> {
        void getCode(String phone, int type);
        void login(String phone, String code, String pass);
        void modifyPass(String oldPass, String newPass);
    }
    interface ForgetAndModifyView extends BaseContract.BaseView {
        /**
         * Called once the phone, code and ID check succeeds, so the screen can move on to the step
         * for entering a new password.
         */
        void stepVerification();
        void stepModify();
    }

    interface ForgetAndModifyPresenter extends BaseContract.BasePresenter<ForgetAndModifyView> {
        void getCode(String phone, int type);

        void verification(String phone, String code, String idCard);

        void modify(String phone, String code, String idCard, String newPass, String confirmPass);
    }
}
