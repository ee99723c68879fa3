/*
 * Exercises the order hall on MainActivity against the test server's orders: listing, paging and
 * refreshing, the work switch, the filter dialog, previewing and grabbing, the running-order tip,
 * and the price and charge-standard screens. openHall brings the hall to a settled first page and
 * keeps the activity controller in a field, so tests can pause and resume that same activity to
 * make it reload. Rows are found by order number through the adapter's data, scrolled into view
 * and clicked. After each tap the main looper is idled, so posted work runs before the next check.
 * Some tests grab orders through the shared helper first, to set up orders that are already taken
 * or running.
 */
package com.sytero.driver.home;

import android.app.Dialog;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.stx.xhb.xbanner.XBanner;
import com.sytero.driver.JobTest;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.home.entity.HomeEntity;
import com.sytero.driver.order.DriverOrderData;
import com.sytero.driver.order.OrderDetailActivity;
import com.sytero.driver.order.OrderNavigationActivity;
import com.sytero.driver.order.fragment.OrderRecordFragment;
import com.sytero.driver.wiget.WebViewActivity;
import com.zaaach.citypicker.model.HotCity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderHallTest extends JobTest {

    /**
     * Controller of the activity opened by openHall; pause and resume on it make the hall reload
     * its list.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity openHall() {
        // the driver's city as a fix of an earlier run left it (the hall reads it when it starts)
        App.model.setCity("重庆市");
        login();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Waits for the first rows, so lookups by order number can find page 1.
        await(() -> adapter(main).getData().size() > 0);
        settle(); // the start's other loads of page 1, which put new rows in place
        // drops the start's location permission request, which is not part of these jobs
        while (shadowOf(app).getNextStartedActivity() != null) ;
        return main;
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.rlv_home);
    }

    private static BaseQuickAdapter adapter(MainActivity main) {
        return (BaseQuickAdapter) list(main).getAdapter();
    }

    /**
     * Order numbers of the adapter's rows in list order; every row is cast to
     * HomeEntity.OrderList.
     */
    private static List<String> orders(MainActivity main) {
        List<String> sns = new ArrayList<>();
        for (Object o : adapter(main).getData()) sns.add(((HomeEntity.OrderList) o).getOrder_sn());
        return sns;
    }

    /**
     * Scrolls the row into view and idles, so RecyclerView binds a holder for that position. An
     * order not in the list gives position -1, and the lookup then fails.
     */
    private View row(MainActivity main, String sn) {
        int position = orders(main).indexOf(sn);
        list(main).scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list(main).findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * A view in the most recent popup window, which is where the grab prompts appear.
     */
    private View popupView(int id) {
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void hallListsCityOrdersPagesRefreshesAndShowsUnread() {
        MainActivity main = openHall();
        // The first page holds ten orders, SO10001 to SO10010, in this order.
        assertEquals(Arrays.asList("SO10001", "SO10002", "SO10003", "SO10004", "SO10005", "SO10006", "SO10007",
                "SO10008", "SO10009", "SO10010"), orders(main));
        View first = row(main, "SO10001");
        assertTrue(((TextView) first.findViewById(R.id.tv_time)).getText().toString().endsWith(" 15:30"));
        assertEquals("86.00", ((TextView) first.findViewById(R.id.tv_order_money)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.tv_adr_end_2)).getText().length() > 0);
        // SO10001 carries the urgent label, while SO10002 keeps its label invisible.
        assertEquals("加急订单", ((TextView) first.findViewById(R.id.tv_order_state)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_order_state).getVisibility());
        assertEquals(View.INVISIBLE, row(main, "SO10002").findViewById(R.id.tv_order_state).getVisibility());
        TextView unread = main.findViewById(R.id.tv_unread);
        assertEquals(View.VISIBLE, unread.getVisibility());
        // The unread badge is shown with a positive count.
        assertTrue(Integer.parseInt(unread.getText().toString()) > 0);

        // load-more appends page 2, then a pull to refresh starts over from page 1
        list(main).scrollToPosition(adapter(main).getItemCount() - 1);
        // Page 2 adds SO10011 and SO10012, making 12 rows; the refresh that follows must bring the
        // list back to ten.
        await(() -> adapter(main).getData().size() == 12);
        assertEquals(Arrays.asList("SO10011", "SO10012"), orders(main).subList(10, 12));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.srl_layout)).autoRefresh();
        await(() -> adapter(main).getData().size() == 10);
    }

    @Test
    public void workSwitchSendsStateAndKeepsIt() {
        MainActivity main = openHall();
        CheckBox box = main.findViewById(R.id.cb_left_state);
        await(() -> App.model.getWorkState());
        assertTrue(box.isChecked());
        tap(box);
        await(() -> !App.model.getWorkState());
        // After pause and resume the list reloads, and the switch must still be off, matching the
        // stored work state.
        controller.pause().resume();
        await(() -> adapter(main).getData().size() == 10);
        settle();
        assertFalse(box.isChecked());
        assertFalse(App.model.getWorkState());
    }

    /** Opens the filter and picks a goods type in it. */
    private Dialog openFilter(MainActivity main, String goodsType) {
        // Opens the filter, opens its goods-type chooser, then clicks the entry whose text matches
        // goodsType.
        tap(main.findViewById(R.id.iv_choose));
        Dialog filter = ShadowDialog.getLatestDialog();
        tap(filter.findViewById(R.id.tv_goods_type));
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), goodsType));
        return filter;
    }

    @Test
    public void filterListsOnlyMatchingOrders() {
        // 电子产品 like SO10006: 10 more not urgent today, one urgent today and one urgent tomorrow
        for (int i = 1; i <= 12; i++) {
            JsonObject o = server.order("SO10006");
            // The %02d format names the copies SO30001 through SO30012: i = 11 and 12 set
            // is_urgent, and only i = 12 sets day to 1.
            o.addProperty("order_sn", String.format("SO300%02d", i));
            o.addProperty("is_urgent", i > 10 ? 1 : 0);
            o.addProperty("day", i == 12 ? 1 : 0);
            server.addOrder(o);
        }
        MainActivity main = openHall();
        settle();
        // Goods type 建材, the grab-false option, a price range of 100 to 200 and today narrow the
        // list to SO10002 alone.
        Dialog filter = openFilter(main, "建材");
        tap(filter.findViewById(R.id.rb_grab_false));
        ((TextView) filter.findViewById(R.id.et_money_start)).setText("100");
        ((TextView) filter.findViewById(R.id.et_money_end)).setText("200");
        tap(filter.findViewById(R.id.rb_date_today));
        tap(filter.findViewById(R.id.tv_submit));
        // Waiting for fewer than ten rows tells the filtered result apart from the unfiltered
        // first page.
        await(() -> orders(main).size() < 10);
        assertEquals(Arrays.asList("SO10002"), orders(main));

        // 12 match over two pages: page 2 keeps the filter and repeats nothing of page 1
        filter = openFilter(main, "电子产品");
        tap(filter.findViewById(R.id.rb_grab_false));
        tap(filter.findViewById(R.id.tv_submit));
        await(() -> orders(main).size() == 10 && orders(main).contains("SO10006"));
        list(main).scrollToPosition(adapter(main).getItemCount() - 1);
        await(() -> orders(main).size() == 12);
        // Compared as sets, since only which orders appear across both pages matters here, not
        // their order.
        assertEquals(new HashSet<>(Arrays.asList("SO10006", "SO10012", "SO30001", "SO30002", "SO30003", "SO30004", "SO30005",
                "SO30006", "SO30007", "SO30008", "SO30009", "SO30010")), new HashSet<>(orders(main)));

        // a pull drops the filter, for its later pages too (24 open orders in 重庆)
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.srl_layout)).autoRefresh();
        await(() -> orders(main).size() == 10 && orders(main).contains("SO10001"));
        list(main).scrollToPosition(adapter(main).getItemCount() - 1);
        // Paging after the pull reaches 20 rows, showing that page 2 was loaded without the
        // earlier filter.
        await(() -> orders(main).size() == 20);

        // 重置 clears the day (and sets 立即抢单 again): urgent 电子产品 orders of both days
        filter = openFilter(main, "电子产品");
        tap(filter.findViewById(R.id.rb_grab_false));
        tap(filter.findViewById(R.id.rb_date_today));
        tap(filter.findViewById(R.id.tv_reset));
        tap(filter.findViewById(R.id.tv_submit));
        await(() -> orders(main).size() < 10);
        // Only the two urgent copies, SO30011 and SO30012, remain.
        assertEquals(Arrays.asList("SO30011", "SO30012"), orders(main));
    }

    @Test
    public void previewGrabsSpecifiedOrderOpensDetailAndLeavesHall() {
        MainActivity main = openHall();
        tap(row(main, "SO10002"));
        DriverOrderData preview = follow(DriverOrderData.class);
        TextView weight = preview.findViewById(R.id.tv_weight);
        // The weight text appearing marks the preview's details as loaded.
        await(() -> weight.getText().length() > 0);
        assertEquals(2, ((RecyclerView) preview.findViewById(R.id.rv_express_detail)).getAdapter().getItemCount());
        assertEquals("128.00", ((TextView) preview.findViewById(R.id.tv_charge)).getText().toString());
        // The status button opens a popup. Its OK must finish the preview and open
        // OrderDetailActivity with the order number as order_id.
        tap(preview.findViewById(R.id.tv_status));
        tap(popupView(R.id.tv_ok));
        await(preview::isFinishing);
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        assertEquals("SO10002", detail.getIntent().getStringExtra("order_id"));
        // After resume the hall reloads without the grabbed order.
        controller.pause().resume();
        await(() -> !orders(main).contains("SO10002"));
    }

    @Test
    public void grabOfTakenOrderShowsServerMessageAndStays() {
        MainActivity main = openHall();
        tap(row(main, "SO10001"));
        DriverOrderData preview = follow(DriverOrderData.class);
        await(() -> ((TextView) preview.findViewById(R.id.tv_weight)).getText().length() > 0);
        // Grabs SO10001 through the helper after the preview has loaded, so the tap below meets an
        // order already taken.
        grab("SO10001");
        tap(preview.findViewById(R.id.tv_status));
        await(() -> "手慢了，该订单已被抢走".equals(latestToast()));
        assertFalse(preview.isFinishing());
    }

    @Test
    public void grabFromListOffersNavigationOnOrderPoints() {
        MainActivity main = openHall();
        // 取消 on the prompt only closes it
        tap(row(main, "SO10001").findViewById(R.id.tv_grab));
        // The list's grab removes the row before the popup is answered.
        await(() -> !orders(main).contains("SO10001"));
        tap(popupView(R.id.tv_cancel));
        settle();
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        tap(row(main, "SO10002").findViewById(R.id.tv_grab));
        // The first OK goes with the order leaving the list. The second leads to
        // OrderNavigationActivity, whose data extra holds the order's two points.
        tap(popupView(R.id.tv_ok));
        await(() -> !orders(main).contains("SO10002"));
        tap(popupView(R.id.tv_ok));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        OrderNavigationActivity navigation = follow(OrderNavigationActivity.class);
        assertEquals(2, navigation.getIntent().getParcelableArrayListExtra("data").size());
        assertTrue(((TextView) navigation.findViewById(R.id.tv_title)).getText().length() > 0);
    }

    @Test
    public void runningOrderTipOpensOrdersTab() {
        login();
        // Grabs an order before MainActivity starts, so the unfinished-order tip has a running
        // order to show.
        grab("SO10003");
        MainActivity main = launch(MainActivity.class);
        View tip = main.findViewById(R.id.un_finished_order_tips);
        await(() -> tip.getVisibility() == View.VISIBLE);
        tap(tip);
        assertEquals(R.id.navigation_dashboard, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
        // Only OrderRecordFragment may be visible; every other fragment must be hidden.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertEquals(f instanceof OrderRecordFragment, !f.isHidden());
        }
    }

    @Test
    public void priceDetailLeadsToChargeStandardsOfEachCity() {
        MainActivity main = openHall();
        tap(row(main, "SO10001"));
        DriverOrderData preview = follow(DriverOrderData.class);
        tap(preview.findViewById(R.id.tv_price_detail));
        HomePriceDetailActivity price = follow(HomePriceDetailActivity.class);
        TextView total = price.findViewById(R.id.tv_price);
        // The price detail total must match the 86.00 shown on the SO10001 row.
        await(() -> "86.00".equals(total.getText().toString()));
        tap(findText(price.findViewById(R.id.title_bar), "收费标准"));
        ChargesActivity charges = follow(ChargesActivity.class);
        XBanner banner = charges.findViewById(R.id.banner_pager);
        await(() -> banner.getRealCount() == 3);
        RecyclerView extra = charges.findViewById(R.id.rv_extra_money);
        assertEquals(2, extra.getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) charges.findViewById(R.id.rv_no_appoint_car)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) charges.findViewById(R.id.rv_appoint_car)).getAdapter().getItemCount());
        settle();
        // The first extra-charge row's right-hand link opens a web page whose url ends in
        // /page/charge_rule.html.
        tap(extra.getChildAt(0).findViewById(R.id.tv_right));
        WebViewActivity page = follow(WebViewActivity.class);
        assertTrue(page.getIntent().getStringExtra("url").matches("http://.+/page/charge_rule\\.html"));

        settle();
        tap(charges.findViewById(R.id.tv_title));
        // The city picker's list mixes kinds of items, so the loop scans positions until it finds
        // the HotCity named 贵阳. The loop has no bound, so 贵阳 must be in the list.
        ListView cities = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof ListView);
        int at = 0;
        while (!(cities.getItemAtPosition(at) instanceof HotCity && "贵阳".equals(((HotCity) cities.getItemAtPosition(at)).getName()))) at++;
        cities.performItemClick(null, at, 0);
        // Picking 贵阳 reloads the banner down to one entry and retitles the screen.
        await(() -> banner.getRealCount() == 1);
        assertEquals("收费标准-贵阳", ((TextView) charges.findViewById(R.id.tv_title)).getText().toString());
    }
}
