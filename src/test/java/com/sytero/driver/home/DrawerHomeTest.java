/*
 * Drives the drawer home screen with Robolectric: its banner, drawer, time and category pickers,
 * and the address list with its round trip through the map screen. It also covers the map's
 * returned point and the service, wallet and order-confirm screens opened from it. Tests click
 * views by id, then read the latest dialog, toast, popup, result or started activity from
 * Robolectric's shadows. Map tests steer location through the stub.location system properties and
 * clear them in finally blocks, so later tests see the default point again.
 */
package com.sytero.driver.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.stx.xhb.xbanner.XBanner;
import com.sytero.driver.JobTest;
import com.sytero.driver.R;
import com.sytero.driver.alimap.AliMap;
import com.sytero.driver.home.adapter.AddressAdapter;
import com.sytero.driver.mine.ServiceActivity;
import com.sytero.driver.mine.SettingPswActivity;
import com.sytero.driver.wallet.WalletActivity;
import com.sytero.driver.wallet.WalletRechargeActivity;
import com.sytero.driver.wallet.WalletRechargeRecordActivity;
import com.sytero.driver.wallet.adapter.WalletRechargeRecordAdapter;
import com.sytero.driver.wallet.entity.WalletRechargeRecordEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity2 (the drawer home) and the screens it opens. */
public class DrawerHomeTest extends JobTest {

    /**
     * Treats the title bar's second child as the back button. This depends on that child order in
     * the title bar layout.
     */
    private static void back(Activity activity) {
        ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(1).performClick();
    }

    @Test
    public void drawerBannersAndPickers() {
        MainActivity2 home = launch(MainActivity2.class);
        assertEquals(3, ((XBanner) home.findViewById(R.id.banner)).getRealCount());
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        click(home, R.id.iv_back);
        // An off-screen 720x1280 canvas that each loop pass draws the window into, because the
        // drawer's slide advances as frames are drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        // At most 50 passes of 20 ms of looper time each, so the drawer has one second of looper
        // time to finish opening before the assertion.
        for (int i = 0; i < 50 && !drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            home.getWindow().getDecorView().draw(canvas); // a frame: the drawer slides in while drawn
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // Choosing the no-assign option hides the car banner.
        click(home, R.id.cb_assign_no);
        assertEquals(View.GONE, home.findViewById(R.id.banner_car).getVisibility());

        click(home, R.id.tv_time_pick);
        // Accepts the time dialog's default choice. Idling the looper then lets the value reach
        // the text view, which must read like 2024-05-01 09:30, four digits, then two-digit
        // fields.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String picked = ((TextView) home.findViewById(R.id.tv_time_pick)).getText().toString();
        assertTrue(picked, picked.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        click(home, R.id.tv_category_spanner);
        ArrayList<View> entries = new ArrayList<>();
        // Finds the category entry by its text in the latest dialog's window and clicks the first
        // match.
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(entries, "编辑", View.FIND_VIEWS_WITH_TEXT);
        entries.get(0).performClick();
        assertEquals("编辑", ((TextView) home.findViewById(R.id.tv_category_spanner)).getText().toString());
    }

    @Test
    public void addressListAddsDeletesAndTakesTheMapPick() {
        MainActivity2 home = launch(MainActivity2.class);
        RecyclerView list = home.findViewById(R.id.rv_address);
        AddressAdapter adapter = (AddressAdapter) list.getAdapter();
        // Adding an address brings the list to three rows. The new third row shows a delete
        // button, and clicking it brings the list back to two.
        click(home, R.id.tv_add_address);
        settle();
        assertEquals(3, adapter.getItemCount());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_delete).getVisibility());
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_delete).performClick();
        settle();
        assertEquals(2, adapter.getItemCount());

        // Clicking row 1 must start AliMap for a result with request code 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AliMap.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(1, pick.requestCode);
        Intent result = new Intent().putExtra("item", "民族路").putExtra("address", "重庆市渝中区民族路");
        // A RESULT_OK reply with item and address extras must update row 1: item becomes its local
        // name and address its full address.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, result);
        assertEquals("民族路", adapter.getData().get(1).getLocal());
        assertEquals("重庆市渝中区民族路", adapter.getData().get(1).getAddress());
    }

    /** The permissions that the map's location helper asks for. */
    private void grantLocating() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void mapReturnsTheGeocodedPointAndSenderInfo() {
        grantLocating();
        // Opens the map as the address picker by passing FROM_ADDRESS as the from extra.
        AliMap map = launch(AliMap.class, new Intent(app, AliMap.class).putExtra("from", MainActivity2.FROM_ADDRESS));
        settle();
        // Editing sender info goes through SendInfoActivity, which must return RESULT_OK with the
        // entered phone as its mobile extra.
        click(map, R.id.tv_edit);
        SendInfoActivity info = follow(SendInfoActivity.class);
        ((EditText) info.findViewById(R.id.et_name)).setText("张三");
        ((EditText) info.findViewById(R.id.et_phone)).setText("13900000000");
        click(info, R.id.tv_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertEquals("13900000000", shadowOf(info).getResultIntent().getStringExtra("mobile"));

        // Confirming on the map finishes it with the point's street name as item and its full
        // address as address.
        click(map, R.id.tv_confirm);
        assertTrue(map.isFinishing());
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals("民族路", picked.getStringExtra("item"));
        assertEquals("重庆市渝中区解放碑街道民族路", picked.getStringExtra("address"));

        System.setProperty("stub.location.township", ""); // a point that no township holds
        try {
            AliMap bare = launch(AliMap.class, new Intent(app, AliMap.class).putExtra("from", MainActivity2.FROM_ADDRESS));
            settle();
            click(bare, R.id.tv_confirm);
            // With an empty township, the item falls back to the full address instead of the
            // street name.
            assertEquals("重庆市渝中区解放碑街道民族路", shadowOf(bare).getResultIntent().getStringExtra("item"));
        } finally {
            System.clearProperty("stub.location.township");
        }
    }

    @Test
    public void mapSaysOnceThatLocatingFailed() {
        grantLocating();
        System.setProperty("stub.location.lat", "unknown"); // no fix can be had
        try {
            launch(AliMap.class);
            // Seven seconds of looper time let the locating attempt fail. The shown toast count
            // must be exactly one, so the failure is announced only once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            assertEquals("定位失败", latestToast());
            assertEquals(1, ShadowToast.shownToastCount());
        } finally {
            System.clearProperty("stub.location.lat");
        }
    }

    @Test
    public void drawerOpensServiceWhoseEntriesOpenThePasswordScreen() {
        MainActivity2 home = launch(MainActivity2.class);
        click(home, R.id.ll_service);
        ServiceActivity service = follow(ServiceActivity.class);
        // The after-sale entry of the service screen leads to the password screen. There, OK
        // toasts the entered text and finishes the screen.
        click(service, R.id.ll_after_sale);
        SettingPswActivity psw = follow(SettingPswActivity.class);
        ((EditText) psw.findViewById(R.id.et_phone)).setText("654321");
        click(psw, R.id.tv_ok);
        assertEquals("654321", latestToast());
        assertTrue(psw.isFinishing());
    }

    @Test
    public void walletOpensRechargeAndRecordTabs() {
        MainActivity2 home = launch(MainActivity2.class);
        click(home, R.id.ll_wallet);
        WalletActivity wallet = follow(WalletActivity.class);
        click(wallet, R.id.tv_recharge);
        WalletRechargeActivity recharge = follow(WalletRechargeActivity.class);
        // Tapping the Alipay row checks its box. Tapping that box again moves the check to WeChat
        // and clears Alipay, so the two act as one choice.
        click(recharge, R.id.ll_alipay);
        assertTrue(((CheckBox) recharge.findViewById(R.id.cb_ali)).isChecked());
        click(recharge, R.id.cb_ali);
        assertTrue(((CheckBox) recharge.findViewById(R.id.cb_weixin)).isChecked());
        assertFalse(((CheckBox) recharge.findViewById(R.id.cb_ali)).isChecked());

        // Goes back to the wallet screen's views directly; the recharge screen opened on top does
        // not block these clicks under Robolectric.
        click(wallet, R.id.ll_money_details);
        WalletRechargeRecordActivity records = follow(WalletRechargeRecordActivity.class);
        // The tab layout's second child is the recharge-record tab. Clicking it must move the
        // pager to page 1, whose fragment list starts with the expected record title.
        TextView tab = (TextView) ((ViewGroup) records.findViewById(R.id.xTablayout)).getChildAt(1);
        assertEquals("充值明细", tab.getText().toString());
        tab.performClick();
        settle();
        assertEquals(1, ((ViewPager) records.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView second = records.getSupportFragmentManager().getFragments().get(1)
                .getView().findViewById(R.id.rlv_record);
        List<WalletRechargeRecordEntity> rows = ((WalletRechargeRecordAdapter) second.getAdapter()).getData();
        assertEquals("2--订单流水--1", rows.get(0).getTitle());
    }

    @Test
    public void useNowOpensOrderConfirmWhichBackCloses() {
        MainActivity2 home = launch(MainActivity2.class);
        click(home, R.id.tv_use_now);
        OrderConfirmActivity confirm = follow(OrderConfirmActivity.class);
        back(confirm);
        assertTrue(confirm.isFinishing());
    }
}
