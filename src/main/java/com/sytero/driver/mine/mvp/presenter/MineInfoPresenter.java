/*
 * Completes a real-name submission without any request, handing the entered name back to the view
 * at once.
 */
package com.sytero.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.mine.mvp.contract.MineInfoContract;

public class MineInfoPresenter extends BasePresenter<MineInfoContract.View> implements MineInfoContract.presenter {

    @Override
    public void submit(String realName, String idNum) {

        mView.submitSuccess(realName);
    }
}
