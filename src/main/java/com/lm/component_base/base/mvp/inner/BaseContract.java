package com.lm.component_base.base.mvp.inner;

/**
 * MVP contract roots: every screen's view and presenter interfaces extend these.
 */
public interface BaseContract {

    interface BaseView {
    }

    interface BasePresenter<V extends BaseView> {
        void attachView(V view);

        void detachView();
    }
}
