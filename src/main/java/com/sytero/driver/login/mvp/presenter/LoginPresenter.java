/*
 * Logs the user in with phone and password through LoginModel. On success it stores the session
 * and credentials in App's model, then hands the response to the view.
 */
package com.sytero.driver.login.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.base.App;
import com.sytero.driver.login.entity.LoginEntity;
import com.sytero.driver.login.mvp.LoginModel;
import com.sytero.driver.login.mvp.contract.LoginContract;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter {
    @Override
    public void getCode(String phone, int type) {
        mView.setData(new LoginEntity());
    }

    @Override
    public void login(String phone, String code, String pass) {
        LoginModel.getInstance().loginWithPass(phone, pass, new SimpleCallBack<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity response) {
                // The agreement flag, token, driver id and credentials are all saved before
                // setData, so the view already finds the stored session when it reacts.
                App.getModel().setPrivacy_20200810_Agreed(true);
                App.model.setAccess_token(response.getAccess_token());
                App.model.setUid(response.getDriver_id());
                App.model.saveUserName(phone);
                App.model.saveUserPs(pass);
                mView.setData(response);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    @Override
    public void modifyPass(String oldPass, String newPass) {

    }
}
