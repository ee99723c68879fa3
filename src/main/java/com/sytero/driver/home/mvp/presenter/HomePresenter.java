/*
 * Drives the home screen by forwarding each user action to HomeModel or OrderModel and passing
 * successful results back to the view. getData fires two independent requests, the order page and
 * the unread count, so their callbacks can arrive in either order. changeWorkState is the only
 * call that reacts to failure, by showing a short toast after the default error handling. For the
 * other calls a failed request reaches the view with no callback at all. Every callback writes to
 * mView, so the view must still be attached when responses arrive.
 */
package com.sytero.driver.home.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.lm.component_base.util.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sytero.driver.home.entity.GoodsTypeEntity;
import com.sytero.driver.home.entity.HomeEntity;
import com.sytero.driver.home.entity.UnreadEntity;
import com.sytero.driver.home.mvp.HomeModel;
import com.sytero.driver.home.mvp.contract.HomeContract;
import com.sytero.driver.order.entity.OrderDetailEntity;
import com.sytero.driver.order.mvp.OrderModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.presenter{


    @Override
    public void getData(int type,boolean isRefresh,SmartRefreshLayout smartRefreshLayout, String city, int page, int pageSize,
                        String goods_type, String is_urgent, String min, String max, String date) {
        // When isRefresh is true, the refresh indicator stops before the request starts, not
        // when it returns; false leaves the layout untouched here.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(true);
        }
        // City, paging and the filter values pass unchanged to the order query.
        HomeModel.getInstance().getOrder(city, page, pageSize, goods_type, is_urgent, min, max, date,
                new SimpleCallBack<HomeEntity>(){

                    @Override
                    public void onSuccess(HomeEntity homeEntity) {
                        // type comes from the getData call unchanged, so the view can tell which
                        // request this page answers.
                        mView.getDataSuccess(type,homeEntity);
                    }
                });

        // The unread count is requested on every getData call, page loads included, whether or not
        // the order request succeeds.
        HomeModel.getInstance().unread( new SimpleCallBack<UnreadEntity>() {
            @Override
            public void onSuccess(UnreadEntity unreadEntity) {
                mView.setUnread(unreadEntity.getNum());
            }
        });
    }
    @Override
    public void changeWorkState(String status) {
        HomeModel.getInstance().changeWorkState(status, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                mView.changeWorkStateSuccess();
            }

            @Override
            public void onError(ApiException e) {
                // The callback's default error handling runs first, and the toast is shown in
                // addition to it.
                super.onError(e);
                ToastUtils.showShort("更改失败请稍后再试");
            }
        });
    }

    @Override
    public void getGoodsType() {
        HomeModel.getInstance().getGoodsType(new SimpleCallBack<List<GoodsTypeEntity>>(){

            @Override
            public void onSuccess(List<GoodsTypeEntity> goodsTypeEntities) {
                mView.getGoodsTypeSuccess(goodsTypeEntities);
            }
        });
    }

    @Override
    public void grabSheet(String orderId) {
        HomeModel.getInstance().grabSheet(orderId, new SimpleCallBack<Object>(){

            @Override
            public void onSuccess(Object t) {
                mView.grabSheetSuccess();
            }
        });
    }

    @Override
    public void navigation(String orderId) {
        // Navigation data is the full order detail, fetched through OrderModel rather than
        // HomeModel, and is handed to getNavitation whole.
        OrderModel.getInstance().orderDetail(orderId, new SimpleCallBack<OrderDetailEntity>(){

            @Override
            public void onSuccess(OrderDetailEntity t) {
                mView.getNavitation(t);
            }
        });
    }
}
