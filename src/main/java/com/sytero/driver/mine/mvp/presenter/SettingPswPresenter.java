/*
 * Completes a password submission without any request, handing the entered password straight back
 * to the view.
 */
package com.sytero.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.mine.mvp.contract.SettingPswContract;

public class SettingPswPresenter extends BasePresenter<SettingPswContract.View> implements SettingPswContract.presenter {


    @Override
    public void submit(String psw) {

        mView.submitSuccess(psw);
    }
}
