/*
 * Shows a cancelled order. After the title bar is wired to close the screen, processLogic sets up
 * the address list in its cancelled mode. It then requests the cancel details for order_id
 * straight from OrderModel, with no presenter. The success callback fills the time, order number,
 * cancel reason, vehicle type and route points.
 */
package com.sytero.driver.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.order.adapter.OrderDetailExpressAdapter;
import com.sytero.driver.order.entity.OrderCancelDetailEntity;
import com.sytero.driver.order.mvp.OrderModel;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;

public class OrderCanceledActivity extends BaseMvpAcitivity {

    /**
     * Taken from the "order_id" intent extra, or null when absent, and passed unchanged to
     * orderCancelDetail.
     */
    @Autowired
    public String order_id;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.v_line2)
    View vLine2;
    @BindView(R.id.rl_car_type)
    RelativeLayout rlCarType;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private OrderDetailExpressAdapter mAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> finish());
    }

    @Override
    protected void processLogic() {
        initAdapter();
        // setData must follow initAdapter because its callback writes into mAdapter.
        setData();
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OrderDetailExpressAdapter(new ArrayList<>(), OrderDetailExpressAdapter.CANCELED_TYPE);
        rvList.setAdapter(mAdapter);
    }

    /**
     * No presenter or view pair is supplied; all data comes from the direct model call in setData.
     */
    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.order_canceled_activity;
    }

    private void setData() {
        OrderModel.getInstance().orderCancelDetail(order_id, new SimpleCallBack<OrderCancelDetailEntity>() {
            @Override
            public void onSuccess(OrderCancelDetailEntity responseBean) {
                tvTime.setText(responseBean.getUse_time());
                // The order number follows a fixed label, so sn 123 shows as "订单号：123", and a null
                // sn shows as "null".
                tvOrderSn.setText("订单号：" + responseBean.getOrder_sn());
                String mark = responseBean.getCancle_reason();
                // A null or empty cancel reason is replaced by fixed placeholder text.
                if (TextUtils.isEmpty(mark)) {
                    mark = "用户没有留下备注";
                }
                tvMark.setText(mark);
                // An empty car type hides the row and its divider line; the text is still set on
                // the hidden view.
                if (TextUtils.isEmpty(responseBean.getCar_type())) {
                    rlCarType.setVisibility(View.GONE);
                    vLine2.setVisibility(View.GONE);
                }
                tvCarType.setText(responseBean.getCar_type());
                // The route points replace the adapter's whole list.
                mAdapter.setNewData(responseBean.getPoint());
            }
        });
    }
}
