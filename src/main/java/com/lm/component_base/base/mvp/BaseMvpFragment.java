/*
 * Base fragment for MVP screens, tied to the view lifecycle rather than the fragment's.
 * onCreateView inflates and binds the layout. onViewCreated gathers the context, permissions,
 * immersion bar, route extras and presenter, then runs the three subclass hooks. onDestroyView
 * releases these pieces. A fresh PublishSubject for each view lets bindToLife() end streams when
 * that view goes, even if the fragment lives on and later builds a new view.
 */
package com.lm.component_base.base.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Base fragment: inflates getContentId() and binds it; once the view exists it attaches the
 * presenter, then runs initWidget, initEventAndData and processLogic. Everything is undone when the
 * view is destroyed.
 */
public abstract class BaseMvpFragment<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends Fragment {

    protected P mPresenter;
    protected Context mContext;
    protected RxPermissions rxPermissions;
    protected ImmersionBar mImmersionBar;

    private Unbinder unbinder;
    /**
     * Replaced on every onCreateView, because a completed subject cannot signal again for the next
     * view.
     */
    private PublishSubject<Object> viewDestroyed;

    public abstract int getContentId();

    protected abstract void initWidget();

    protected abstract void initEventAndData();

    protected abstract void processLogic();

    public abstract P createPresenter();

    public abstract V createView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentId(), container, false);
        // Created here, before any hook runs, so bindToLife() always finds a subject for the
        // current view.
        viewDestroyed = PublishSubject.create();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Holds the host activity as of view creation. showToast checks it for null and skips when
        // it is null.
        mContext = getActivity();
        rxPermissions = new RxPermissions(this);
        mImmersionBar = ImmersionBar.with(this);
        ARouter.getInstance().inject(this);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            V v = createView();
            if (v != null) {
                mPresenter.attachView(v);
            }
        }
        initWidget();
        initEventAndData();
        processLogic();
    }

    @Override
    public void onDestroyView() {
        // Signalled first, so streams bound to this view stop before the views are unbound and the
        // presenter is detached.
        viewDestroyed.onNext(Boolean.TRUE);
        viewDestroyed.onComplete();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        super.onDestroyView();
    }

    public void showToast(String msg) {
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void gotoActivity(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    public Postcard withValueActivity(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Ends the stream when this fragment's view is destroyed. */
    public <T> ObservableTransformer<T, T> bindToLife() {
        // The subject is captured now, so a stream bound to this view ends with this view and not
        // with one created later.
        PublishSubject<Object> until = viewDestroyed;
        return upstream -> upstream.takeUntil(until);
    }
}
