/*
 * Base activity for MVP screens. onCreate runs these steps in a fixed order: layout, view binding,
 * route-extra injection, presenter attach, then the two subclass hooks. onDestroy undoes them. A
 * PublishSubject fires once at destroy, so streams wrapped with bindToLife() end with the screen.
 * Helpers open other screens either by class or by route path.
 */
package com.lm.component_base.base.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Base screen: inside onCreate it sets the layout, binds views, injects route extras, attaches the
 * presenter (when the screen has one), then runs initWidget and processLogic.
 */
public abstract class BaseMvpAcitivity<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends AppCompatActivity {

    /**
     * Set in onCreate from createPresenter(). It may be null for screens without a presenter, so
     * every use checks it first.
     */
    protected P mPresenter;
    protected AppCompatActivity mActivity;
    protected RxPermissions rxPermissions;

    private Unbinder unbinder;
    /**
     * Emits once and completes in onDestroy. Any stream composed with bindToLife() stops at that
     * signal.
     */
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    public abstract int getContentId();

    protected abstract void initWidget();

    protected abstract void processLogic();

    public abstract P createPresenter();

    public abstract V createView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        rxPermissions = new RxPermissions(this);
        // The layout is set first because ButterKnife binding and initWidget both need the views
        // to exist.
        setContentView(getContentId());
        unbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mPresenter = createPresenter();
        // createView() is asked only when a presenter exists. A null view leaves the presenter
        // unattached.
        if (mPresenter != null) {
            V view = createView();
            if (view != null) {
                mPresenter.attachView(view);
            }
        }
        initWidget();
        processLogic();
    }

    @Override
    protected void onDestroy() {
        // The destroy signal fires before detach, so wrapped streams stop before the presenter
        // loses its view.
        destroyed.onNext(Boolean.TRUE);
        destroyed.onComplete();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class<?> clz) {
        // Shorthand that passes no extras and keeps the current screen open.
        gotoActivity(clz, false, null);
    }

    public void gotoActivity(Class<?> clz, boolean isCloseCurrentActivity, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // finish() runs after startActivity, so the new screen is already launched when this one
        // closes.
        if (isCloseCurrentActivity) {
            finish();
        }
    }

    public Postcard withValueActivity(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Ends the stream when this screen is destroyed. */
    public <T> ObservableTransformer<T, T> bindToLife() {
        return upstream -> upstream.takeUntil(destroyed);
    }
}
