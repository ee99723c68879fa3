/*
 * Shows a paged, refreshable list of messages, with a title-bar action that marks them all read.
 * loadListData, an override from the base list activity, asks NoticePresenter for a page. The
 * result comes back through setData, which replaces the list on refresh, or appends the page and
 * updates the load-more footer. Marking all read goes through a confirmation dialog to the
 * presenter, whose msgReadAll callback triggers a refresh. Tapping a row opens
 * NoticeDetailActivity with that message's id.
 */
package com.sytero.driver.notice;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.component_base.dialog.DefaultAlertDialog;
import com.lm.component_base.widget.SuperDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sytero.driver.R;
import com.sytero.driver.notice.adapter.NoticeAdapter;
import com.sytero.driver.notice.entity.NoticeEntity;
import com.sytero.driver.notice.mvp.contract.NoticeContract;
import com.sytero.driver.notice.mvp.presenter.NoticePresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息界面
 */
public class NoticeActivity extends BaseMvpListActivity2<NoticeContract.NoticeView, NoticeContract.NoticePresenter> implements NoticeContract.NoticeView {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Created in initAdapter and also handed to the inherited adapter field, so both names refer
     * to one adapter.
     */
    private NoticeAdapter mAdapter;

    @Override
    protected void processLogic() {

    }

    @Override
    public void loadListData(boolean refresh, Object refreshLayout, int page, int pageSize) {

        // refreshLayout arrives typed as Object and must be a SmartRefreshLayout, or this cast
        // throws ClassCastException.
        mPresenter.getData(refresh, (SmartRefreshLayout) refreshLayout, page, pageSize);
    }

    @Override
    protected void initWidget() {

        // The adapter must exist before the next lines copy it, along with the list and refresh
        // views, into the inherited fields. Those fields are set before super.initWidget() and
        // initLoadMore() run.
        initAdapter();
        recyclerView = rvList;
        rlRefreshLayout = srl;
        adapter = mAdapter;
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {

                // the left button closes the screen, the right button asks to mark all messages as read
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {

                    new DefaultAlertDialog(NoticeActivity.this).builder().setCancelable(false)
                            .setMsg("确认一键已读所有消息？").setCancelable(true)
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("确认", new DefaultAlertDialog.OnClickListenerAlertDialog() {
                                @Override
                                public void onClick(View v, Dialog alertDialog) {

                                    mPresenter.readAllMsg();
                                    alertDialog.dismiss();
                                }
                            }).show();
                }
            }
        });
        super.initWidget();
        initLoadMore();
    }

    @Override
    public void msgReadAll() {

        // After the presenter reports all messages read, an automatic refresh reloads the list so
        // it shows the new read state.
        if (rlRefreshLayout != null) rlRefreshLayout.autoRefresh();
    }

    @Override
    public NoticeContract.NoticeView createView() {
        return this;
    }

    @Override
    public NoticeContract.NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.home_notice_activity;
    }

    @Override
    public void setData(List<NoticeEntity> data) {

        // On refresh the new page replaces everything and the load-more footer is left as it is.
        // Otherwise the page is appended and its size sets the footer: with pageSize 10, a page of
        // 10 rows keeps loading enabled, while a page of 7 ends loading.
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
            if (data.size() >= pageSize) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    private void initAdapter() {

        mAdapter = new NoticeAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(getContext())));
        rvList.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // position indexes the adapter's current data, so this entity is the row that was
            // tapped.
            NoticeEntity entity = (NoticeEntity) adapter.getData().get(position);

            Intent intent = new Intent(this, NoticeDetailActivity.class);
            // This key must match the one NoticeDetailActivity reads with getStringExtra.
            intent.putExtra("notice_id", entity.getId());
            startActivity(intent);
        });
    }
}
