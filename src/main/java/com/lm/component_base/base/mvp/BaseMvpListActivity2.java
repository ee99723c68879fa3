package com.lm.component_base.base.mvp;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Paged list screen. Subclasses assign recyclerView, adapter and (optionally) rlRefreshLayout, then
 * call super.initWidget(). With a refresh layout this class makes the first load and every
 * pull-to-refresh (page 1); load-more, armed by initLoadMore() after a full page, asks for the next
 * page. Pages are numbered from 1.
 */
public abstract class BaseMvpListActivity2<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpAcitivity<V, P> {

    private static final int FIRST_PAGE = 1;

    protected RecyclerView recyclerView;
    protected SmartRefreshLayout rlRefreshLayout;
    protected BaseQuickAdapter adapter;
    protected boolean isRefresh;
    protected int page = FIRST_PAGE;
    protected int pageSize = 10;

    @Override
    protected void initWidget() {
        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
            if (adapter != null && recyclerView.getAdapter() != adapter) {
                recyclerView.setAdapter(adapter);
            }
        }
        if (rlRefreshLayout != null) {
            rlRefreshLayout.setOnRefreshListener(refreshLayout -> refreshList());
            refreshList();
        }
    }

    private void refreshList() {
        isRefresh = true;
        page = FIRST_PAGE;
        loadListData(true, rlRefreshLayout, page, pageSize);
    }

    /** Arms load-more afresh (also after an ended one); subclasses call it after a full page. */
    public void initLoadMore() {
        if (adapter == null) {
            return;
        }
        adapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            loadListData(false, rlRefreshLayout, page, pageSize);
        }, recyclerView);
    }

    public abstract void loadListData(boolean isRefresh, Object refreshLayout, int page, int pageSize);
}
