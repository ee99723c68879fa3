/*
 * Shows one open order and lets the driver grab it. processLogic builds the address and money
 * lists, then asks the presenter to load order_id. The results come back through setData,
 * setAddressData, setOrderMoneyData and setDriversData, which fill the views. The status button
 * reads "抢单" and sends a grab request, going first through an OrdersPopup confirmation when
 * is_specified is "1". onOrderGrabSuccess opens the order detail screen for the same id and closes
 * this one.
 */
package com.sytero.driver.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.lm.component_base.widget.SuperDividerItemDecoration;
import com.sytero.driver.R;
import com.sytero.driver.home.entity.AddressItemEntity;
import com.sytero.driver.order.adapter.OrderDetailExpressAdapter;
import com.sytero.driver.order.adapter.OrderMoneyDetailAdapter;
import com.sytero.driver.order.entity.OrderDetailEntity;
import com.sytero.driver.order.mvp.contract.DriverOrderDataContract;
import com.sytero.driver.order.mvp.presenter.DriverOrderPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.sytero.driver.wiget.OrdersPopup;

import java.util.ArrayList;
import java.util.List;

public class DriverOrderData extends BaseMvpAcitivity<DriverOrderDataContract.DriverOrderDataView, DriverOrderDataContract.DriverOrderDataPresenter> implements DriverOrderDataContract.DriverOrderDataView {


    /**
     * Taken from the "order_id" intent extra by the ARouter injector, or null when absent; it is
     * passed to the price detail route, the presenter's load and the grab request.
     */
    @Autowired
    public String order_id;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.rv_express_detail)
    RecyclerView rvExpressDetail;
    @BindView(R.id.tv_order_urgent)
    TextView tvOrderUrgent;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_need_type)
    TextView tvNeedType;
    @BindView(R.id.rl_need_type)
    RelativeLayout rlNeedType;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_states_desc)
    TextView tvStatesDesc;
    @BindView(R.id.ll_button_ok)
    LinearLayout llButtonOk;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_extra_demand)
    TextView tvExtraDemand;

    /**
     * Built in initAdapter; setData and setAddressData write into it, so it must exist before any
     * presenter reply.
     */
    private OrderDetailExpressAdapter mAddressAdapter;
    private OrderMoneyDetailAdapter mMoneyAdapter;


    @Override
    protected void initWidget() {

        // Any title bar action closes the screen.
        titleBar.setListener((v, action, extra) -> finish());

        tvPriceDetail.setOnClickListener(v -> {
            ARouter.getInstance().build("/order/priceDetailActivity")
                    .withString("order_id", order_id)
                    .navigation();
        });

        // The state description and call icon start hidden, and nothing in this class shows them.
        tvStatesDesc.setVisibility(View.GONE);
        ivCall.setVisibility(View.GONE);
    }

    @Override
    protected void processLogic() {
        initAdapter();
        // initAdapter runs first because the presenter's replies go into both adapters.
        mPresenter.getData(order_id);
    }

    private void initAdapter() {
        rvExpressDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        mAddressAdapter = new OrderDetailExpressAdapter(new ArrayList<>(), OrderDetailExpressAdapter.ORDERS_DETAIL_TYPE);
        rvExpressDetail.setAdapter(mAddressAdapter);

        // BaseQuickAdapter takes a null list as empty; setOrderMoneyData later replaces the rows.
        mMoneyAdapter = new OrderMoneyDetailAdapter(null);
        rvMoney.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMoney.setAdapter(mMoneyAdapter);
        rvMoney.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(getContext())));

    }

    @Override
    public DriverOrderDataContract.DriverOrderDataPresenter createPresenter() {
        return new DriverOrderPresenter();
    }

    @Override
    public DriverOrderDataContract.DriverOrderDataView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.order_data_activity;
    }

    @Override
    public void setData(OrderDetailEntity data) {

        // is_urgent of 1 shows the urgent tag; any other value, such as 0, hides it.
        tvOrderUrgent.setVisibility(data.getIs_urgent() == 1 ? View.VISIBLE : View.GONE);

        //更新距离
        mAddressAdapter.setDistance(data.getDistance());

        //取货时间
        tvAppointment.setText(data.getUse_time());

        //备注
        StringBuilder sb = new StringBuilder();
        // Note parts are joined with no separator, so ["a", "b"] shows as "ab", and an empty list
        // shows an empty mark; getNote must not return null here.
        for (String s : data.getNote()) {
            sb.append(s);
        }
        tvMark.setText(sb.toString());

        //重量
        tvWeight.setText(data.getWeight());

        //规格
        tvSpecification.setText(data.getSpec());

        // A null or empty car type hides the whole vehicle row; otherwise its text is set.
        if (TextUtils.isEmpty(data.getCar_type())) {
            rlNeedType.setVisibility(View.GONE);
        } else {
            tvNeedType.setText(data.getCar_type());
        }

        tvInsurance.setText(data.getSafe());

        // getContact_people must be non-null; its avatar and name go into the same views that
        // setDriversData writes, so whichever runs last is shown.
        ImageLoaderHelper.getInstance().load(getContext(), data.getContact_people().getAvatar(), ivAvatar);
        tvTitle.setText(data.getContact_people().getNick_name());

        tvCharge.setText(data.getMoney());
        tvExtraDemand.setText(data.getExtra_demand());

        tvStatus.setText("抢单");

        // The listener captures this data object; each setData call replaces it with one for the
        // new data.
        tvStatus.setOnClickListener(v -> {
            // is_specified is compared as a string: only "1" routes the grab through the popup,
            // whose confirm callback sends it; any other value, null included, grabs at once.
            if ("1".equals(data.getIs_specified())) {
                OrdersPopup.getInstance().init(getContext(), tvStatus, () -> {
                    mPresenter.grabSheet(order_id);
                });
            } else {
                mPresenter.grabSheet(order_id);
            }
        });
    }

    @Override
    public void setDriversData(OrderDetailEntity.ContactPeopleBean data) {
        ImageLoaderHelper.getInstance().load(getContext(), data.getAvatar(), ivAvatar);
        tvTitle.setText(data.getNick_name());
    }

    /**
     * The order number is not used here; setData passes the distance to the adapter.
     */
    @Override
    public void setAddressData(List<AddressItemEntity> data, String orderSn) {
        mAddressAdapter.setNewData(data);
    }

    @Override
    public void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> data) {
        mMoneyAdapter.setNewData(data);
    }


    @Override
    public void onOrderGrabSuccess() {
        // With an empty or null order_id no detail screen is opened; in both cases this screen
        // finishes.
        if (!TextUtils.isEmpty(order_id)){
            ARouter.getInstance().build("/order/orderDetailActivity")
                    .withString("order_id", order_id)
                    .navigation();
        }
        finish();
    }
}
