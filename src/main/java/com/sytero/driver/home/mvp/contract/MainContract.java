/*
 * Defines a minimal main screen contract in which the presenter's getData pairs with the view's
 * argument-free setData.
 */
package com.sytero.driver.home.mvp.contract;

import com.lm.component_base.base.mvp.inner.BaseContract;

public interface MainContract {
    interface MainPresenter extends BaseContract.BasePresenter<MainView>{
        void getData();
    }
    interface MainView extends BaseContract.BaseView{
        void setData();
    }
}
