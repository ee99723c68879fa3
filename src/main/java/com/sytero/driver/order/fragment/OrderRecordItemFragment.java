/*
 * Shows one tab of order history: a paged, pull-to-refresh list of orders of the type passed to
 * getInstance. Refresh, load-more and reload after deletion all call the presenter with that type,
 * page and page size. Results arrive in getDataSuccess, which replaces or appends rows and toggles
 * the empty text. Tapping a row opens the cancel or detail screen depending on status. The delete
 * button asks for confirmation before calling the presenter.
 */
package com.sytero.driver.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.BaseMvpListFragment2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sytero.driver.R;
import com.sytero.driver.order.OrderType;
import com.sytero.driver.order.adapter.OrderRecordAdapter;
import com.sytero.driver.order.entity.OrderRecordEntity;
import com.sytero.driver.order.mvp.contract.OrderRecordContract;
import com.sytero.driver.order.mvp.presenter.OrderRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordItemFragment extends BaseMvpListFragment2<OrderRecordContract.View,
        OrderRecordContract.presenter> implements OrderRecordContract.View{
    @BindView(R.id.rlv_record)
    RecyclerView rlvRecord;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * This is the row list handed to the adapter; getDataSuccess points it at each newly received
     * page.
     */
    private OrderRecordAdapter adapter;
    private List<OrderRecordEntity> beanList;
    /**
     * The order type is read from the arguments in processLogic and sent with every data request.
     */
    private String id;
    @BindView(R.id.textEmpty)
    TextView emptyTxv;

    @Override
    public OrderRecordContract.presenter createPresenter() {
        return new OrderRecordPresenter();
    }

    @Override
    protected void initWidget() {
        // initAdapter runs first so that adapter is non-null when copied into the base class
        // field. The list fields are set before super.initWidget() runs, and page size 10 matches
        // the check in getDataSuccess.
        initAdapter();
        recyclerView = rlvRecord;
        rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        isNeedRefresh = true;
        page = 1;
        pageSize = 10;
        super.initWidget();
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {
        // The id comes from getInstance. Running and finished orders get their own empty text; any
        // other id gets the general one.
        id = getArguments().getString("id");
        if (OrderType.ORDER_RUNNING_NOW.equals(id)){
            emptyTxv.setText("未查询到正在进行中订单\n下拉重试刷新");
        }else if (OrderType.ORDER_FINISHED.equals(id)){
            emptyTxv.setText("未查询到已完成订单\n下拉重试刷新");
        }else {
            emptyTxv.setText("未查询到有效订单哦\n下拉重试刷新");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, such as after returning from a detail screen, unless a refresh
        // is already under way.
        if (rlRefreshLayout!=null&&!rlRefreshLayout.getState().isOpening){
            rlRefreshLayout.autoRefresh();
        }
    }

    /**
     * 获取订单列表
     */
    @Override
    public void getDataSuccess(List<OrderRecordEntity> list) {
        this.beanList = list;
        // onRefresh and deleteOrderSuccess set isRefresh to true. A refresh replaces all rows;
        // otherwise the page is appended.
        if (isRefresh){
            adapter.setNewData(this.beanList);
        }else {
            adapter.addData(this.beanList);
        }

        // A page shorter than 10 is taken as the last one: 7 rows ends loading, while exactly 10
        // allows another request.
        if (list.size() < 10){
            adapter.loadMoreEnd(false);
        }else {
            initLoadMore();
            adapter.loadMoreComplete();
        }
        // Uses the adapter's whole item count after the update, so the empty text shows only when
        // nothing is listed.
        if (adapter.getItemCount()>0){
            emptyTxv.setVisibility(View.GONE);
        }else {
            emptyTxv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除订单
     */
    @Override
    public void deleteOrderSuccess() {
        // Reloads from page 1 as a refresh, so the new result replaces the whole list.
        isRefresh = true;
        page = 1;
        mPresenter.getData(isRefresh, srlLayout, id, page, pageSize);
    }

    public static OrderRecordItemFragment getInstance(String id){
        OrderRecordItemFragment fragment = new OrderRecordItemFragment();
        Bundle bundle = new Bundle();
        // Stored under "id", the key processLogic reads back.
        bundle.putSerializable("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadListData(boolean isRefresh, Object dataId, int page, int pageSize) {
        // The dataId argument is ignored; this tab's own id is sent instead.
        mPresenter.getData(isRefresh, srlLayout, id, page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        page = 1;
        // The empty text is hidden while the first page loads and decided again in getDataSuccess.
        emptyTxv.setVisibility(View.GONE);
        mPresenter.getData(isRefresh, srlLayout, id, page, pageSize);
    }

    @Override
    public OrderRecordContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.order_record_item_activity;
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new OrderRecordAdapter(beanList);
        rlvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rlvRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderRecordEntity item = (OrderRecordEntity) adapter.getData().get(position);
                // Status -1 marks a cancelled order and opens the cancel screen; any other status
                // opens the detail screen. Both are keyed by order number under "order_id".
                if (item.getStatus() == -1) {
                    ARouter.getInstance().build("/order/orderCancelActivity")
                            .withString("order_id", item.getOrder_sn())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/order/orderDetailActivity")
                            .withString("order_id", item.getOrder_sn())
                            .navigation();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete button is registered for child clicks, and it shows only for
                // completed orders. The list is not changed here; the row disappears once the list
                // is reloaded, as deleteOrderSuccess does.
                OrderRecordEntity entity = (OrderRecordEntity) adapter.getData().get(position);
                new XPopup.Builder(getContext())
                        .asConfirm("提示", "确定删除订单吗？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // 删除当前订单
                                mPresenter.deleteOrder(entity.getOrder_sn());
                            }
                        })
                        .show();

            }
        });
    }
}
