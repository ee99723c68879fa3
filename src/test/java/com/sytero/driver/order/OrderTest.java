/*
 * Robolectric tests of the driver's orders, reached through the home screen's dashboard tab. They
 * cover the tabbed order lists, deleting a completed order, and taking a running order through
 * every step to completion with photos. They also cover calling the customer, navigation, price
 * detail, the cancelled order's detail, and paging. From the assertions, tab 0 holds running
 * orders, tab 1 completed ones and tab 2 cancelled ones. myOrders builds MainActivity and switches
 * to that tab. list finds a tab's RecyclerView through the OrderRecordFragment child whose "id"
 * argument is the tab index plus 1, and items, row and open build on it.
 */
package com.sytero.driver.order;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lm.component_base.entity.KVEntity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sytero.driver.JobTest;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.base.WelcomeActivity;
import com.sytero.driver.home.HomePriceDetailActivity;
import com.sytero.driver.home.MainActivity;
import com.sytero.driver.home.entity.AddressItemEntity;
import com.sytero.driver.order.adapter.OrderConfirmCertificationAdapter;
import com.sytero.driver.order.adapter.OrderRecordAdapter;
import com.sytero.driver.order.entity.OrderRecordEntity;
import com.sytero.driver.order.fragment.OrderRecordFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends JobTest {
    /**
     * Bytes of the one image file that the completion test puts in its temporary picture folder.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Test
    public void myOrdersListByTabAndDeleteCompletedAfterConfirm() {
        login();
        MainActivity main = myOrders().get();
        // Before anything is grabbed, tab 0 is empty, tab 1 lists 5 completed orders and tab 2
        // lists one cancelled order.
        await(() -> items(main, 1).size() == 5);
        assertEquals(0, items(main, 0).size());
        await(() -> items(main, 2).size() == 1);
        assertEquals("SO20006", items(main, 2).get(0).getOrder_sn());
        // A cancelled order's row hides its delete button.
        assertEquals(View.GONE, row(main, 2, 0).findViewById(R.id.tv_delete_order).getVisibility());
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Tapping the "已完成" label moves the pager to page 1, which ties tab index 1 to completed
        // orders.
        findText(main.findViewById(R.id.xTablayout), "已完成").performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("SO20001", items(main, 1).get(0).getOrder_sn());
        View row = row(main, 1, 0);
        assertEquals("已完成", text(row, R.id.tv_order_state));
        // Cancelling the confirmation must leave all 5 orders. settle lets any pending work finish
        // first, so a delete sent anyway would show.
        row.findViewById(R.id.tv_delete_order).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        settle();
        assertEquals(5, items(main, 1).size());
        row.findViewById(R.id.tv_delete_order).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Only a confirmed delete removes the order: 4 remain and SO20002 becomes the first row.
        findText(ask.getWindow().getDecorView(), "确定").performClick();
        await(() -> items(main, 1).size() == 4);
        assertEquals("SO20002", items(main, 1).get(0).getOrder_sn());
    }

    @Test
    public void runningOrderGoesThroughItsStepsAndCompletesWithPhotos() throws Exception {
        // The welcome screen runs first, and the test waits until App.model has an
        // order_finish_up_max value, so the model is filled before the order flow starts.
        launch(WelcomeActivity.class);
        await(() -> App.model.getOrder_finish_up_max() != null);
        login();
        // Grabbing SO10001 puts it alone in the running tab.
        grab("SO10001");
        ActivityController<MainActivity> home = myOrders();
        OrderDetailActivity detail = open(home.get(), 0, "确认到达发货地");
        assertEquals("SO10001", detail.tvOrderNum.getText().toString());
        // For this order the detail shows 2 addresses, 1 progress entry and a charge of 86.00.
        assertEquals(2, detail.rvAddress.getAdapter().getItemCount());
        assertEquals(1, detail.rvExpressDetail.getAdapter().getItemCount());
        assertEquals("86.00", detail.tvCharge.getText().toString());
        // Each press of the bottom button moves the order one step on and closes the detail. The
        // test reopens the detail from the running tab and expects the next button text, in this
        // order.
        String[] next = {"确认装货", "确认到达最终目的地", "确认完成"};
        for (String status : next) {
            detail.llButtonOk.performClick();
            assertTrue(detail.isFinishing());
            settle();
            detail = open(home.get(), 0, status);
        }
        // One progress entry at the start plus one for each step passed: 1 + 3 = 4.
        assertEquals(4, detail.rvExpressDetail.getAdapter().getItemCount());
        // At "确认完成" the button opens the certification screen instead of closing the detail.
        detail.llButtonOk.performClick();
        OrderConfirmCertification cert = follow(OrderConfirmCertification.class);
        // The certification screen offers 4 photo slots; frame lays them out so that slot 1 has a
        // view holder to click.
        assertEquals(4, cert.rvList.getAdapter().getItemCount());
        frame();
        cert.rvList.findViewHolderForAdapterPosition(1).itemView.performClick();
        // peek leaves the started intent in place, so follow can still open the picker, and the
        // intent is kept for returning the result later.
        Intent ask = shadowOf(app).peekNextStartedActivity();
        File dir = Files.createTempDirectory("pics").toFile(), png = new File(dir, "a.png");
        dir.deleteOnExit();
        png.deleteOnExit();
        Files.write(png.toPath(), PNG);
        // The folder is set as a system property only around the picker's creation and is cleared
        // right after, so no later code sees it.
        System.setProperty("stub.pictures.dir", dir.getPath());
        PictureSelectorActivity picker = follow(PictureSelectorActivity.class);
        System.clearProperty("stub.pictures.dir");
        // The picker's file list is found by type; its first entry is the one PNG, and "完成" then
        // confirms the choice.
        ListView files = (ListView) find(picker.getWindow().getDecorView(), v -> v instanceof ListView);
        files.performItemClick(files.getChildAt(0), 0, 0);
        findText(picker.getWindow().getDecorView(), "完成").performClick();
        // Robolectric does not hand a finished activity's result back by itself. The picker's
        // result code and intent are therefore delivered to the certification screen against the
        // original request intent.
        shadowOf(cert).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        List<KVEntity> slots = ((OrderConfirmCertificationAdapter) cert.rvList.getAdapter()).getData();
        // Slot 1's key fills in once the chosen picture has been taken in.
        await(() -> !slots.get(1).getKey().isEmpty());
        click(cert, R.id.tv_ok);
        await(cert::isFinishing);
        // The notifications tab now counts 6 orders: the 5 completed ones plus SO10001.
        home.get().findViewById(R.id.navigation_notifications).performClick();
        frame();
        await(() -> "6".equals(((TextView) home.get().findViewById(R.id.tv_order_count)).getText().toString()));
        // Back on the orders tab, pause and resume make the lists reload: 6 completed with SO10001
        // first, and none running.
        home.get().findViewById(R.id.navigation_dashboard).performClick();
        frame();
        home.pause().resume();
        await(() -> items(home.get(), 1).size() == 6 && items(home.get(), 0).isEmpty());
        assertEquals("SO10001", items(home.get(), 1).get(0).getOrder_sn());
        // A completed order's detail has an empty status line, hides the bottom button and shows
        // the 1 uploaded photo.
        detail = open(home.get(), 1, "");
        assertEquals(1, detail.rvConfirmImage.getAdapter().getItemCount());
        assertEquals(View.GONE, detail.llButtonOk.getVisibility());
    }

    @Test
    public void detailCallsCustomerAfterPermissionAndOpensNavigationAndPriceDetail() {
        login();
        grab("SO10001");
        OrderDetailActivity detail = open(myOrders().get(), 0, "确认到达发货地");
        assertEquals("李女士", detail.tvTitle.getText().toString());
        // Without the CALL_PHONE grant, the tap only asks for it. Draining every started intent
        // checks that no call was placed in the meantime.
        click(detail, R.id.layout_phone);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, i.getAction());
        }
        // Once the permission is granted, the same tap places the call to the customer's number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.layout_phone);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912340002", call.getDataString());
        click(detail, R.id.iv_express);
        OrderNavigationActivity navigation = follow(OrderNavigationActivity.class);
        assertEquals("李女士", navigation.mTvTitle.getText().toString());
        // The route points reach the navigation screen as the "data" parcelable list, which holds
        // the order's 2 addresses.
        List<AddressItemEntity> points = navigation.getIntent().getParcelableArrayListExtra("data");
        assertEquals("渝中区民族路188号", points.get(0).getAddress());
        assertEquals(2, points.size());
        click(detail, R.id.tv_price_detail);
        HomePriceDetailActivity price = follow(HomePriceDetailActivity.class);
        // The price loads after the screen opens, and the screen then lists 3 fee rows.
        await(() -> "86.00".equals(text(price.getWindow().getDecorView(), R.id.tv_price)));
        assertEquals(3, ((RecyclerView) price.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void cancelledOrderOpensItsCancelDetail() {
        login();
        MainActivity main = myOrders().get();
        await(() -> items(main, 2).size() == 1);
        row(main, 2, 0).performClick();
        // A tap on a cancelled row opens the cancel detail, not the normal order detail.
        OrderCanceledActivity cancelled = follow(OrderCanceledActivity.class);
        await(() -> "订单号：SO20006".equals(cancelled.tvOrderSn.getText().toString()));
        assertEquals("客户行程有变，取消订单", cancelled.tvMark.getText().toString());
        assertTrue(cancelled.tvTime.getText().toString().endsWith(" 11:00"));
        // The car type row is hidden for this order, and its list holds 2 entries.
        assertEquals(View.GONE, cancelled.rlCarType.getVisibility());
        assertEquals(2, cancelled.rvList.getAdapter().getItemCount());
    }

    @Test
    public void runningTabPagesOnScrollAndStartsOverOnPull() {
        login();
        // Grabs 11 orders, SO10001 to SO10011. %02d pads i, so 1 gives "SO10001" and 11 gives
        // "SO10011".
        for (int i = 1; i <= 11; i++) grab(String.format("SO100%02d", i));
        MainActivity main = myOrders().get();
        // The first page stops at 10. Scrolling to its end loads the 11th order, and a pull starts
        // over at 10.
        await(() -> items(main, 0).size() == 10);
        RecyclerView list = list(main, 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        frame();
        await(() -> items(main, 0).size() == 11);
        // The list's direct parent must be the SmartRefreshLayout, or the cast fails.
        pull((SmartRefreshLayout) list.getParent(), list);
        await(() -> items(main, 0).size() == 10);
    }

    // ---- helpers ----

    /** Taps the first order of the tab and waits for its detail (the status line as given). */
    private OrderDetailActivity open(MainActivity main, int tab, String status) {
        // Waits for at least one row, so row 0 exists before it is tapped.
        await(() -> !items(main, tab).isEmpty());
        row(main, tab, 0).performClick();
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // The order number fills in once the detail has loaded, and only then is the status line
        // compared.
        await(() -> detail.tvOrderNum.getText().length() > 0);
        assertEquals(status, detail.tvStatus.getText().toString());
        return detail;
    }

    private ActivityController<MainActivity> myOrders() {
        // The dashboard item opens the orders tab; frame lets its fragments attach before any list
        // is looked up.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(R.id.navigation_dashboard).performClick();
        frame();
        return home;
    }

    private static RecyclerView list(MainActivity main, int tab) {
        // Only the child fragments of OrderRecordFragment are searched. Each tab's child carries
        // its tab index plus 1 as the "id" argument, so tab 0 matches "1".
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof OrderRecordFragment)) continue;
            for (Fragment item : f.getChildFragmentManager().getFragments()) {
                if (String.valueOf(tab + 1).equals(item.getArguments().getString("id"))) {
                    return item.getView().findViewById(R.id.rlv_record);
                }
            }
        }
        // If no child matches, the tab was never created, and the test fails here.
        throw new AssertionError("no tab " + tab);
    }

    private static List<OrderRecordEntity> items(MainActivity main, int tab) {
        return ((OrderRecordAdapter) list(main, tab).getAdapter()).getData();
    }

    private static View row(MainActivity main, int tab, int position) {
        // frame lays the list out first; otherwise no holder exists and itemView throws
        // NullPointerException.
        frame();
        return list(main, tab).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
