/*
 * Shows a paged list of records in a RecyclerView, using a base list activity for paging.
 * initWidget builds the adapter and hands the list and adapter to the base class. The base class
 * requests pages through loadListData, which forwards the page numbers to the presenter. The
 * presenter delivers each page to getListSuccess, which replaces or appends rows depending on
 * isRefresh. A short page ends load-more. onResume always reloads page 1.
 */
package com.sytero.driver.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.component_base.widget.SuperDividerItemDecoration;
import com.sytero.driver.R;
import com.sytero.driver.mine.adapter.PutForwardRecordListAdapter;
import com.sytero.driver.mine.entity.PutForwardRecordListEntity;
import com.sytero.driver.mine.mvp.contract.PutForwardRecordListContract;
import com.sytero.driver.mine.mvp.presenter.PutForwardRecordPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class PutForwadRecordListActivity extends BaseMvpListActivity2<PutForwardRecordListContract.View,PutForwardRecordListContract.Presenter> implements PutForwardRecordListContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_bank_card)
    RecyclerView rlvBankCard;
    private PutForwardRecordListAdapter mAdapter;
    private List<PutForwardRecordListEntity> beanList;



    @Override
    public PutForwardRecordListContract.Presenter createPresenter() {
        return new PutForwardRecordPresenter();
    }

    @Override
    protected void initWidget() {
        // The adapter is built and assigned to the base fields before super.initWidget(), so both
        // are in place when the base setup runs.
        initAdapter();
        super.recyclerView = rlvBankCard;
        super.adapter = mAdapter;
        titlebar.setListener((v, action, extra) -> {
            if (CommonTitleBar.ACTION_LEFT_BUTTON == action) {
                finish();
            }
        });
        super.initWidget();
    }

    @Override
    public void loadListData(boolean refresh, Object refreshLayout, int page, int pageSize) {
        mPresenter.getList(page,pageSize);
    }

    private void initAdapter() {
        // This empty list is only the adapter's starting data.
        beanList = new ArrayList<>();
        mAdapter = new PutForwardRecordListAdapter(beanList);
        rlvBankCard.setLayoutManager(new LinearLayoutManager(this.mActivity));
        rlvBankCard.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.colorF7F7F7)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true))
        );
        rlvBankCard.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the first page (size 10, the size getListSuccess treats as a full
        // page); getListSuccess puts it in place of the rows shown.
        isRefresh = true;
        mPresenter.getList(page = 1,10);
    }

    @Override
    public void getListSuccess(List<PutForwardRecordListEntity> data) {
        // beanList holds only the page just received, not every row shown.
        beanList = data;
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // A page of fewer than 10 rows counts as the last one. With 7 rows, load-more ends. With
        // exactly 10, load-more stays on, and if no rows remain the next request returns 0, which
        // is under 10 and ends it then.
        if (data.size() < 10) {
            mAdapter.loadMoreEnd(false);
        } else {
            this.initLoadMore();
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public int getContentId() {
        return R.layout.activity_putforward_list;
    }

    @Override
    public PutForwardRecordListContract.View createView() {
        return this;
    }
}
