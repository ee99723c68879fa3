/*
 * Shows one order to the driver and offers the next step for it. processLogic sets up the list
 * adapters and asks the presenter to load the order by order_id. The presenter then calls back
 * through the view methods: setData fills the order fields and picks the status button's action
 * from the btn code, while the other callbacks fill the address, courier, money and photo lists
 * and the contact. The status actions either send a confirm through the presenter or route to the
 * photo certification screen. Each action then closes this activity.
 */
package com.sytero.driver.order;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.adapter.ImageAdapter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.sytero.driver.R;
import com.sytero.driver.home.entity.AddressItemEntity;
import com.sytero.driver.order.adapter.OrderDetailExpressAdapter;
import com.sytero.driver.order.adapter.OrderMoneyDetailAdapter;
import com.sytero.driver.order.entity.OrderDetailEntity;
import com.sytero.driver.order.mvp.OrderModel;
import com.sytero.driver.order.mvp.contract.OrderDetailContract;
import com.sytero.driver.order.mvp.presenter.OrderDetailPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseMvpAcitivity<OrderDetailContract.OrderDetailView,
        OrderDetailContract.OrderDetailPresenter>
        implements OrderDetailContract.OrderDetailView {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_desc)
    TextView tvStatusDesc;
    @BindView(R.id.ll_button_ok)
    LinearLayout llButtonOk;
    @BindView(R.id.rv_express_detail)
    RecyclerView rvExpressDetail;
    @BindView(R.id.iv_express)
    ImageView ivExpress;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_need_type)
    TextView tvNeedType;
    @BindView(R.id.tv_extra_demand)
    TextView tvExtra;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.rv_confirm_image)
    RecyclerView rvConfirmImage;
    @BindView(R.id.rl_need_type)
    RelativeLayout rlNeedType;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.ll_real_money)
    LinearLayout realMoneyLl;
    @BindView(R.id.tv_real_order_money)
    TextView realOrderMoney;

    /**
     * Filled by ARouter from the intent; used for loading, for the price detail route and for
     * every confirm action.
     */
    public String order_id;

    /**
     * Both adapters share a class; the type constant passed in decides whether a list renders
     * courier steps or order addresses.
     */
    private OrderDetailExpressAdapter mAddressAdapter, mExpressAdapter;
    private OrderMoneyDetailAdapter mMoneyDetailAdapter;
    /**
     * Set only in setDriversData; the call button dials whatever value it holds at tap time.
     */
    private String contactPhone;

    @Override
    public OrderDetailContract.OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            finish();
        });

        // The call permission is requested at runtime; on denial nothing happens. ACTION_CALL
        // places the call directly rather than opening the dialer, which is why the permission is
        // needed.
        findViewById(R.id.layout_phone).setOnClickListener(v -> {
            rxPermissions.request(Manifest.permission.CALL_PHONE)
                    .subscribe(aBoolean -> {
                        if (!aBoolean) return;
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + contactPhone));
                        startActivity(intent);
                    });
        });

        tvPriceDetail.setOnClickListener(v -> {
            ARouter.getInstance().build("/order/priceDetailActivity")
                    .withString("order_id", order_id)
                    .navigation();
        });
    }

    @Override
    protected void processLogic() {
        // Adapters must exist before the request, because the presenter's callbacks call
        // setNewData on them.
        initAdapter();
        mPresenter.getData(order_id);
    }

    private void initAdapter() {
        rvExpressDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        mExpressAdapter = new OrderDetailExpressAdapter(new ArrayList<>(), OrderDetailExpressAdapter.EXPRESS_TYPE);
        rvExpressDetail.setAdapter(mExpressAdapter);

        rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        mAddressAdapter = new OrderDetailExpressAdapter(new ArrayList<>(), OrderDetailExpressAdapter.ORDERS_DETAIL_TYPE);
        rvAddress.setAdapter(mAddressAdapter);

        rvMoney.setLayoutManager(new LinearLayoutManager(getContext()));
        mMoneyDetailAdapter = new OrderMoneyDetailAdapter(new ArrayList<>());
        rvMoney.setAdapter(mMoneyDetailAdapter);
    }

    @Override
    public void setData(OrderDetailEntity data) {
        /// 实际运费
        if (TextUtils.isEmpty(data.getDriver_money())) {
            // TextUtils.isEmpty treats null as empty, so a missing driver fare also hides the row.
            realMoneyLl.setVisibility(View.GONE);
        } else {
            realMoneyLl.setVisibility(View.VISIBLE);
            realOrderMoney.setText(data.getDriver_money());
        }

        // The distance is passed to the address adapter so its rows can display it.
        mAddressAdapter.setDistance(data.getDistance());
        /// 配送时效
        tvAppointment.setText(data.getUse_time());

        StringBuilder mark = new StringBuilder();
        // Note fragments are joined with no separator, so ["A","B"] shows "AB"; an empty list or
        // all-empty fragments show the fallback text.
        for (String s : data.getNote()) {
            mark.append(s);
        }
        String note = mark.toString();
        if (TextUtils.isEmpty(note)) {
            note = "用户没有留下备注";
        }
        /// 备注
        tvMark.setText(note);

        tvMark.setText(note);
        /// 重量
        tvWeight.setText(data.getWeight());
        /// 件数
        tvSpecification.setText(data.getSpec());
        /// 车型
        if (TextUtils.isEmpty(data.getCar_type())) {
            // With no car type the whole row is hidden; otherwise the row keeps its layout
            // visibility.
            rlNeedType.setVisibility(View.GONE);
        } else {
            tvNeedType.setText(data.getCar_type());
        }
        /// 特殊要求
        tvExtra.setText(data.getExtra_demand());
        /// 保险
        tvInsurance.setText(data.getSafe());
        /// 联系人头像
        ImageLoaderHelper.getInstance().load(getContext(), data.getContact_people().getAvatar(), ivAvatar);
        /// 联系人名称
        tvTitle.setText(data.getContact_people().getNick_name());
        /// 支付金额
        tvCharge.setText(data.getMoney());

        // btn picks the action. Codes 1 to 3 send the matching confirm type with an empty image
        // list. Code 4 opens the certification screen, which sends CONFIRM_TYPE_4 together with
        // photos. Code 5 hides the button, and any other code leaves it in its layout state with
        // no listener.
        switch (data.getBtn()) {
            case 1: {
                /// 通知状态
                tvStatus.setText("确认到达发货地");
                /// 描述状态
                tvStatusDesc.setVisibility(View.GONE);
                /// 按钮背景
                llButtonOk.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen));

                llButtonOk.setOnClickListener(v -> {
                    mPresenter.confirm(OrderModel.CONFIRM_TYPE_1, order_id, new ArrayList<>());
                    // The activity closes right after the request is sent, without waiting for its
                    // result.
                    finish();
                });
            }
            break;
            case 2: {
                tvStatus.setText("确认装货");
                tvStatusDesc.setText(R.string.status_desc_2);
                llButtonOk.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen));

                llButtonOk.setOnClickListener(v -> {
                    mPresenter.confirm(OrderModel.CONFIRM_TYPE_2, order_id, new ArrayList<>());
                    finish();
                });
            }
            break;
            case 3: {
                tvStatus.setText("确认到达最终目的地");
                tvStatusDesc.setText(R.string.status_desc_3);
                llButtonOk.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen));

                llButtonOk.setOnClickListener(v -> {
                    mPresenter.confirm(OrderModel.CONFIRM_TYPE_3, order_id, new ArrayList<>());
                    finish();
                });
            }
            break;
            case 4: {
                tvStatus.setText("确认完成");
                tvStatusDesc.setText(R.string.status_desc_4);
                llButtonOk.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGreen));

                llButtonOk.setOnClickListener(v -> {
                    ARouter.getInstance().build("/order/confirmCertificationActivity")
                            .withString("order_id", order_id)
                            .navigation();
                    // This screen closes as the certification screen opens, so returning from
                    // there does not land back here.
                    finish();
                });
            }
            break;
            case 5: {
                llButtonOk.setVisibility(View.GONE);
            }
            break;
        }

        /// 设置地图
        ivExpress.setOnClickListener(v -> {
            // The cast assumes getPoint returns an ArrayList of Parcelable items; the contact
            // details travel as separate extras for the navigation screen.
            Intent intent = new Intent(this, OrderNavigationActivity.class);
            intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) data.getPoint());
            intent.putExtra("avatar", data.getContact_people().getAvatar());
            intent.putExtra("nick_name", data.getContact_people().getNick_name());
            intent.putExtra("mobile", data.getContact_people().getMobile());
            startActivity(intent);
        });
    }

    @Override
    public void setAddressData(List<AddressItemEntity> data, String order_sn) {
        // Replaces the whole address list and shows the order number beside it.
        mAddressAdapter.setNewData(data);
        tvOrderNum.setText(order_sn);
    }

    @Override
    public void setDriversData(OrderDetailEntity.ContactPeopleBean data) {
        ImageLoaderHelper.getInstance().load(getContext(), data.getAvatar(), ivAvatar);
        tvTitle.setText(data.getNick_name());
        // Also stores the mobile number that the call button dials.
        contactPhone = data.getMobile();
    }

    @Override
    public void setOrderMoneyData(List<OrderDetailEntity.MoneyListBean> data) {
        mMoneyDetailAdapter.setNewData(data);
    }

    @Override
    public void setConfirmImageData(List<String> data) {
        // An empty list leaves the photo grid in its layout visibility; otherwise it shows four
        // columns, with a new adapter on each call.
        if (data.size() <= 0) return;

        rvConfirmImage.setVisibility(View.VISIBLE);
        rvConfirmImage.setLayoutManager(new GridLayoutManager(getContext(), 4));

        rvConfirmImage.setAdapter(new ImageAdapter(data));
    }

    @Override
    public void setExpressData(List<AddressItemEntity> data) {
        mExpressAdapter.setNewData(data);
    }

    @Override
    public OrderDetailContract.OrderDetailView createView() {
        // Returns this activity so the presenter reports its results straight to it.
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.order_detail_activity;
    }
}
