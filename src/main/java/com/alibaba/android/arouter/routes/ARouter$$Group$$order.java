/*
 * Fills the route table for the order group with five activity routes, and each declares a single
 * order_id parameter with the same type code. ARouter calls loadInto with its shared map, so each
 * put replaces any earlier entry under the same key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sytero.driver.home.HomePriceDetailActivity;
import com.sytero.driver.order.DriverOrderData;
import com.sytero.driver.order.OrderCanceledActivity;
import com.sytero.driver.order.OrderConfirmCertification;
import com.sytero.driver.order.OrderDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry builds a fresh anonymous HashMap naming the extras the target activity expects.
    // The values -1 and Integer.MIN_VALUE are passed unchanged for every route here.
    atlas.put("/order/confirmCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmCertification.class, "/order/confirmcertificationactivity", "order", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/dataActivity", RouteMeta.build(RouteType.ACTIVITY, DriverOrderData.class, "/order/dataactivity", "order", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderCancelActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCanceledActivity.class, "/order/ordercancelactivity", "order", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/orderdetailactivity", "order", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, Integer.MIN_VALUE));
    // The price detail screen is filed under the order group even though its activity class lives
    // in the home package.
    atlas.put("/order/priceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HomePriceDetailActivity.class, "/order/pricedetailactivity", "order", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, Integer.MIN_VALUE));
  }
}
