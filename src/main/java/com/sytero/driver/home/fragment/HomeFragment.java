/*
 * Shows a paged, pull-to-refresh list of orders a driver can grab, with a work on/off toggle, a
 * filter popup, an unread-message badge and a banner for orders already running. Presenter
 * callbacks such as getDataSuccess, changeWorkStateSuccess, grabSheetSuccess and getNavitation
 * feed results back into the adapter and widgets. Filter values are kept in fields so that
 * load-more requests reuse them. Every refresh, including the one on each onResume, clears those
 * filters and reloads page 1. After each refresh, a separate running-order query through
 * OrderModel decides whether the banner is shown.
 */
package com.sytero.driver.home.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.BaseMvpListFragment2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.home.MainActivity;
import com.sytero.driver.home.adapter.HomeAdapter;
import com.sytero.driver.home.entity.GoodsTypeEntity;
import com.sytero.driver.home.entity.HomeEntity;
import com.sytero.driver.home.mvp.contract.HomeContract;
import com.sytero.driver.home.mvp.presenter.HomePresenter;
import com.sytero.driver.notice.NoticeActivity;
import com.sytero.driver.order.OrderNavigationActivity;
import com.sytero.driver.order.OrderType;
import com.sytero.driver.order.entity.OrderDetailEntity;
import com.sytero.driver.order.entity.OrderRecordEntity;
import com.sytero.driver.order.mvp.OrderModel;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.sytero.driver.wiget.HomePopu;
import com.sytero.driver.wiget.NavitationPopup;
import com.sytero.driver.wiget.OrdersPopup;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpListFragment2<HomeContract.View, HomeContract.presenter> implements HomeContract.View {

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rlv_home)
    RecyclerView rlvRecord;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.un_finished_order_tips)
    TextView unFinishedOrderTipView;

    private HomeAdapter adapter;
    private CheckBox cbleft;
    private List<HomeEntity.OrderList> beanList;
    private List<GoodsTypeEntity> goodsTypeList;
    /**
     * Holds the last value the toggle reported. It is copied into the app model only when the
     * server accepts the change, in changeWorkStateSuccess.
     */
    private boolean workCheck;
    /**
     * Order number of the last item whose child view was tapped. The navigation popup shown after
     * a successful grab uses it.
     */
    private String orderSn = "";
    /**
     * Default city, overwritten in initWidget by the city stored in the app model. It is sent with
     * every list request.
     */
    private String city = "上海";
    /**
     * The current filter from the popup, reused by loadListData for later pages. refresh resets
     * all five to empty strings.
     */
    private String goods_type, is_urgent, min, max, date;
    private TextView tv_unread;
    /**
     * flagCheckRunning and hasRunning carry the running-order result from the request callbacks to
     * onCheckOrderFinish, which resets both after use.
     */
    private boolean flagCheckRunning = false;
    private boolean hasRunning = false;


    @Override
    public HomeContract.presenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public HomeContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initWidget() {
        initAdapter();

        // These inherited fields are set before super.initWidget() so the base list fragment can
        // wire paging and refresh to this list, layout and adapter.
        recyclerView = rlvRecord;
        rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        page = 1;
        isNeedRefresh = true;
        pageSize = 10;
        super.initWidget();
        // Goods types arrive later in getGoodsTypeSuccess. Until then, goodsTypeList is null when
        // the filter popup opens.
        mPresenter.getGoodsType();
        city = App.getModel().getCity();

        unFinishedOrderTipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).goSeeRunningOrder();
                    // Hides the banner once the user has gone to the running order. The next
                    // refresh may show it again.
                    updateUnFinishOrderTips(false);
                }
            }
        });
    }

    private void updateUnFinishOrderTips(boolean show) {
        unFinishedOrderTipView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void processLogic() {

        cbleft = titleBar.getLeftCustomView().findViewById(R.id.cb_left_state);
        cbleft.setChecked(App.getModel().getWorkState());

        // setChecked calls made in code, such as in getDataSuccess, also fire this listener. The
        // comparison with the stored state stops those calls from sending a request when nothing
        // changed.
        cbleft.setOnCheckedChangeListener((buttonView, isChecked) -> {
            workCheck = isChecked;
            if (App.getModel().getWorkState() == isChecked) {
                return;
            }
            // A checked toggle sends "1" and an unchecked one sends "0".
            if (isChecked) {
                mPresenter.changeWorkState("1");
            } else {
                mPresenter.changeWorkState("0");
            }
        });

        // The filter popup reads goodsTypeList when it opens and hands back five filter values.
        titleBar.getRightCustomView().findViewById(R.id.iv_choose).setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .popupPosition(PopupPosition.Right)
                    .asCustom(new HomePopu(getContext(), goodsTypeList, (goods_type, is_urgent,min, max,date) -> {
                        // Filtering starts again from page 1. isRefresh is false, but type 1
                        // still makes getDataSuccess replace the list. The fields keep the filter
                        // for load-more.
                        this.goods_type = goods_type;
                        this.is_urgent = is_urgent;
                        this.min = min;
                        this.max = max;
                        this.date = date;
                        isRefresh = false;
                        page = 1;
                        mPresenter.getData(1, isRefresh,srlLayout, city, page, pageSize,goods_type,is_urgent, min,max,date);
                    }))
                    .show();
        });
        titleBar.getRightCustomView().findViewById(R.id.iv_message).setOnClickListener(v -> {
            gotoActivity(NoticeActivity.class);
        });
        // Looked up once here and used by setUnread.
        tv_unread = titleBar.getRightCustomView().findViewById(R.id.tv_unread);
    }

    /**
     * Type 2 comes from refresh and load-more, and type 1 comes from the filter popup.
     */
    @Override
    public void getDataSuccess(int type, HomeEntity entity) {
        beanList = entity.getList();
        // This fires the toggle listener, which sends a change request only when the server's
        // is_work differs from the stored work state.
        cbleft.setChecked(entity.getIs_work() == 1);
        // Refreshes and filter results (type 1) replace the list, and later pages append.
        if (isRefresh || type == 1) {
            adapter.setNewData(beanList);
        } else {
            adapter.addData(beanList);
        }

        // A page with fewer than 10 items is treated as the last one, so load-more is turned off;
        // a full page re-arms it. For example, 7 items on page 3 end paging, while 10 items allow
        // page 4 to load.
        if (beanList.size() < 10) {
            adapter.loadMoreEnd(false);
        } else {
            initLoadMore();
            adapter.loadMoreComplete();
        }

        // The empty view is set only when the returned page has no items.
        if (beanList.size() < 1) {
            adapter.setEmptyView(getEmptyView());
        }
    }

    private View getEmptyView() {
        return LayoutInflater.from(mContext).inflate(R.layout.view_home_empty, null);
    }

    @Override
    public void changeWorkStateSuccess() {
        // The stored state follows the toggle only after the server accepts the change.
        App.getModel().setWorkState(workCheck);
    }

    @Override
    public void getGoodsTypeSuccess(List<GoodsTypeEntity> goodsTypeList) {
        this.goodsTypeList = goodsTypeList;
    }

    @Override
    public void grabSheetSuccess() {
        // After a grab, a popup anchored on the list offers to fetch navigation data for orderSn,
        // and the list reloads from page 1.
        NavitationPopup.getInstance().init(mContext, rlvRecord, () -> {
            mPresenter.navigation(orderSn);
        });
        refresh();
    }

    @Override
    public void getNavitation(OrderDetailEntity entity) {
        Intent intent = new Intent(getContext(), OrderNavigationActivity.class);
        // The route points are cast to ArrayList for the Parcelable list extra, and the contact's
        // avatar, nickname and phone are passed as strings.
        intent.putParcelableArrayListExtra("data", (ArrayList) entity.getPoint());
        intent.putExtra("avatar", entity.getContact_people().getAvatar());
        intent.putExtra("nick_name", entity.getContact_people().getNick_name());
        intent.putExtra("mobile", entity.getContact_people().getMobile());
        startActivity(intent);
    }

    @Override
    public void loadListData(boolean isRefresh, Object refreshLayout, int page, int pageSize) {
        // Paging requests from the base fragment use the held city and filter fields, and the
        // srlLayout field rather than the passed refreshLayout.
        mPresenter.getData(2, isRefresh, srlLayout, city, page, pageSize, goods_type, is_urgent, min, max, date);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        // The adapter starts with an empty list. getDataSuccess later replaces it with setNewData
        // or appends with addData.
        adapter = new HomeAdapter(beanList);
        rlvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rlvRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeEntity.OrderList list = ((HomeEntity.OrderList) adapter.getData().get(position));
                // Tapping a row opens the order detail route, passing the order number as
                // order_id.
                ARouter.getInstance().build("/order/dataActivity").withString("order_id", list.getOrder_sn()).navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeEntity.OrderList list = ((HomeEntity.OrderList) adapter.getData().get(position));
                // Remembered so that grabSheetSuccess can request navigation for this order.
                orderSn = list.getOrder_sn();
                // Orders with is_specified == 1 go through a confirmation popup before the grab;
                // all others are grabbed at once.
                if (list.getIs_specified() == 1) {
                    OrdersPopup.getInstance().init(mContext, rlvRecord, new OrdersPopup.OnClickListener() {
                        @Override
                        public void onClick() {
                            mPresenter.grabSheet(list.getOrder_sn());
                        }
                    });
                } else {
                    mPresenter.grabSheet(list.getOrder_sn());
                }
            }
        });
    }


    @Override
    public void setUnread(int unread) {
        // Zero or negative counts hide the badge. INVISIBLE keeps the badge's layout space.
        if (unread <=0){
            tv_unread.setVisibility(View.INVISIBLE);
        }else {
            tv_unread.setVisibility(View.VISIBLE);
            // The count is turned into a string, because setText with an int would be read as a
            // resource id.
            tv_unread.setText(unread + "");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 and clears the filter, so returning from the detail or notice
        // screens drops any chosen filter.
        refresh();
    }

    private void refresh() {
        isRefresh = true;
        page = 1;
        // Empty filter strings mean a refresh always drops any filter chosen in the popup, for
        // load-more too.
        goods_type = is_urgent = min = max = date = "";
        // Empty strings are passed directly to match the fields just cleared.
        mPresenter.getData(2, true, srlLayout, city, page, pageSize, "", "", "", "", "");

        // 获取当前运行中的订单
        checkRunningOrder();
    }

    public void checkRunningOrder() {
        // The banner is hidden and the flag cleared before the query. The query then asks for up
        // to 10 running orders on page 1, and any non-empty result sets hasRunning.
        updateUnFinishOrderTips(false);
        hasRunning = false;
        OrderModel.getInstance().orderRecord(OrderType.ORDER_RUNNING_NOW, 1, 10, new SimpleCallBack<List<OrderRecordEntity>>() {
            @Override
            public void onSuccess(List<OrderRecordEntity> records) {
                if (records != null && !records.isEmpty()) {
                    hasRunning = true;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The banner decision waits for onCompleted rather than onSuccess.
                flagCheckRunning = true;
                onCheckOrderFinish();
            }
        });
    }

    private void onCheckOrderFinish() {
        // Shows the banner when a running order was found, then resets both flags for the next
        // check.
        if (flagCheckRunning) {
            updateUnFinishOrderTips(hasRunning);
            hasRunning = false;
            flagCheckRunning = false;
        }
    }

}
