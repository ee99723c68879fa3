package com.lm.component_base.base.mvp;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Paged list fragment. Subclasses assign recyclerView, adapter, rlRefreshLayout, page and pageSize
 * and make their own loads; with isNeedRefresh set, pull-to-refresh calls the subclass's onRefresh.
 * Load-more, armed by initLoadMore() after a full page, asks for the next page (pages from 1).
 */
public abstract class BaseMvpListFragment2<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpFragment<V, P> implements OnRefreshListener {

    private static final int FIRST_PAGE = 1;

    protected RecyclerView recyclerView;
    protected SmartRefreshLayout rlRefreshLayout;
    protected BaseQuickAdapter adapter;
    protected boolean isRefresh;
    protected boolean isNeedRefresh;
    protected int page = FIRST_PAGE;
    protected int pageSize = 10;

    @Override
    protected void initWidget() {
        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            }
            if (adapter != null && recyclerView.getAdapter() != adapter) {
                recyclerView.setAdapter(adapter);
            }
        }
        if (isNeedRefresh && rlRefreshLayout != null) {
            rlRefreshLayout.setOnRefreshListener(this);
        }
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
