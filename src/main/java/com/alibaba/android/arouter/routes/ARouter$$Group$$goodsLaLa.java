/*
 * Registers the two activity routes of the goodsLaLa group into the route table ARouter passes in,
 * each keyed by its mixed-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sytero.driver.home.MainActivity;
import com.sytero.driver.wiget.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$goodsLaLa implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/goodsLaLa/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/goodslala/mainactivity", "goodslala", null, -1, Integer.MIN_VALUE));
    // The map declares the extras this web view screen accepts, each name paired with an integer
    // type code, while the main screen passes null and declares none.
    atlas.put("/goodsLaLa/webViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/goodslala/webviewactivity", "goodslala", new HashMap<String, Integer>() {{put("showAgreeView", 0); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
