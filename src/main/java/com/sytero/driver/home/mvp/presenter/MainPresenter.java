/*
 * Satisfies the main screen contract with a getData that does nothing, so calling it sends no
 * request and triggers no view callback.
 */
package com.sytero.driver.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.home.mvp.contract.MainContract;

public class MainPresenter extends BasePresenter<MainContract.MainView> implements MainContract.MainPresenter {

    @Override
    public void getData() {
    }
}
