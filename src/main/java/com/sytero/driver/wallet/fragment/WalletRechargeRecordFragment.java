/*
 * Shows a paged list of recharge records for one id passed in the arguments. getInstance stores
 * the id in a bundle. initWidget builds the adapter and hands the RecyclerView, adapter and paging
 * values to the list base class. processLogic reads the id and requests the first page. The
 * presenter answers through getDataSuccess, which appends rows and decides whether more can load,
 * and later pages arrive through loadListData.
 */
package com.sytero.driver.wallet.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpListFragment2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sytero.driver.R;
import com.sytero.driver.wallet.adapter.WalletRechargeRecordAdapter;
import com.sytero.driver.wallet.entity.WalletRechargeRecordEntity;
import com.sytero.driver.wallet.mvp.contract.WalletRechargeRecordContract;
import com.sytero.driver.wallet.mvp.presenter.WalletRechargeRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class WalletRechargeRecordFragment extends BaseMvpListFragment2<WalletRechargeRecordContract.View, WalletRechargeRecordContract.presenter> implements WalletRechargeRecordContract.View {

    @BindView(R.id.rlv_record)
    RecyclerView rlvRecord;
    private WalletRechargeRecordAdapter adapter;
    private List<WalletRechargeRecordEntity> beanList;

    private String id;

    @Override
    public WalletRechargeRecordContract.presenter createPresenter() {
        return new WalletRechargeRecordPresenter();
    }

    @Override
    public WalletRechargeRecordContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.wallet_recharge_record_item_activity;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initWidget() {
        // initAdapter must run first so that adapter is set before the base class fields are
        // filled from it; paging starts at page 1 with 10 rows.
        initAdapter();
        recyclerView = rlvRecord;
        super.adapter = adapter;
        page = 1;
        pageSize = 10;
    }

    @Override
    protected void processLogic() {
        // getArguments is null unless the fragment was created through getInstance, so another way
        // of creating it makes this line throw.
        id = getArguments().getString("id");
        mPresenter.getData(id, page, pageSize);
    }

    @Override
    public void getDataSuccess(List<WalletRechargeRecordEntity> bean) {
        beanList = bean;
        adapter.addData(beanList);
        // A page with fewer than 10 rows counts as the last. For example, 7 rows ends loading,
        // while exactly 10 re-enables load-more and marks this load complete.
        if (bean.size() < 10) {
            adapter.loadMoreEnd(false);
        } else {
            initLoadMore();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void loadListData(boolean isRefresh, Object refreshLayout, int page, int pageSize) {
        mPresenter.getData(id, page, pageSize);
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new WalletRechargeRecordAdapter(beanList);
        rlvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rlvRecord.setAdapter(adapter);
    }

    public static WalletRechargeRecordFragment getInstance(String id) {
        WalletRechargeRecordFragment fragment = new WalletRechargeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
