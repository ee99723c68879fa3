/*
 * Robolectric tests of driver registration. Step one (phone, SMS code, password, region) runs on
 * RegisterActivity; steps two to four (identity, vehicle, five photos) run on RegisterActivity2.
 * The tests also check both screens' validation messages. The full-path test skips step one's
 * screen: temporaryId calls the app's own models to get a temporary id and passes it to step two.
 * The test then reads back what the server stored and logs in through loginScreen. loginScreen and
 * type are static so other tests in the package reuse them.
 */
package com.sytero.driver.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.sytero.driver.JobTest;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.base.WelcomeActivity;
import com.sytero.driver.configuration.UtilsModel;
import com.sytero.driver.home.MainActivity;
import com.sytero.driver.login.entity.RegisterStep1Request;
import com.sytero.driver.login.entity.RegisterStep1Result;
import com.sytero.driver.login.mvp.RegisterModel;
import com.zhouyou.http.callback.SimpleCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends JobTest {
    /**
     * A number other than MOBILE, used for the driver this file registers.
     */
    private static final String NEW_MOBILE = "13900000001";
    /**
     * A valid ID card number; the refusal test swaps its last digit for 3 to get the format
     * message.
     */
    private static final String ID = "500103199001011232";

    @Test
    public void stepOneSendsCodeAndRegionAndOpensStepTwo() {
        launch(WelcomeActivity.class);
        // The hotline link below dials a number from the configuration, so that has to load first.
        await(() -> App.model.getTel() != null);
        App.getModel().setPrivacy_20200810_Agreed(true);
        // With consent given, the code-login link opens registration.
        click(launch(LoginActivity.class), R.id.tv_login_code);
        RegisterActivity reg = follow(RegisterActivity.class);

        click(reg, R.id.tv_service_hotline);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:400-600-8899", call.getDataString());
        click(reg, R.id.tv_service_terms);
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("url").endsWith("/page/server_terms.html"));

        type(reg, R.id.et_input_phone, NEW_MOBILE);
        click(reg, R.id.tv_get_code);
        TextView getCode = reg.findViewById(R.id.tv_get_code);
        // Requesting a code disables the button and starts a countdown from 60 seconds.
        assertFalse(getCode.isEnabled());
        assertEquals("重新发送(60)s", getCode.getText().toString());
        await(() -> server.lastSmsCode(NEW_MOBILE) != null);
        // Moving the clock 61 seconds outlasts the 60-second countdown, so the button is enabled
        // again with its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        type(reg, R.id.et_input_code, server.lastSmsCode(NEW_MOBILE));
        type(reg, R.id.et_input_pwd, "abc123");
        // "abc124" differs from "abc123", so submit stops at the password check before the region
        // check.
        type(reg, R.id.et_confirm_pwd, "abc124");
        click(reg, R.id.tv_ok);
        assertEquals("两次密码输入不一致", latestToast());
        type(reg, R.id.et_confirm_pwd, "abc123");
        click(reg, R.id.tv_ok);
        assertEquals("请选择城市地区", latestToast());

        click(reg, R.id.tv_select_city);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The list clicked is child 0 of child 1 of the confirm button's grandparent; row 1 of it
        // gives the region text checked below.
        ListView province = (ListView) ((ViewGroup) ((ViewGroup) findText(picker.getWindow().getDecorView(), "确认")
                .getParent().getParent()).getChildAt(1)).getChildAt(0);
        province.performItemClick(null, 1, 1);
        findText(picker.getWindow().getDecorView(), "确认").performClick();
        assertEquals("四川省成都市锦江区", ((TextView) reg.findViewById(R.id.tv_select_city)).getText().toString());
        click(reg, R.id.tv_ok);
        // Submitting step one finishes this screen and starts step two with a non-empty temporary
        // id.
        await(() -> reg.isFinishing());
        RegisterActivity2 next = follow(RegisterActivity2.class);
        assertTrue(next.getIntent().getStringExtra("temporary_id").length() > 0);
    }

    @Test
    public void stepsTwoToFourSubmitEveryFieldAndNewDriverLogsIn() throws Exception {
        File dir = Files.createTempDirectory("pics").toFile();
        // Five 8x8 PNGs named 0.png to 4.png; 0.png is overwritten with noise just below.
        for (int i = 0; i < 5; i++) ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(dir, i + ".png"));
        // the first picture is noise of over 100 KB, which the picker compresses to a JPEG
        BufferedImage noise = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        // A fixed seed of 1 makes the noise, and so its file size, the same on every run.
        Random random = new Random(1);
        for (int x = 0; x < 256; x++) for (int y = 0; y < 256; y++) noise.setRGB(x, y, random.nextInt());
        ImageIO.write(noise, "png", new File(dir, "0.png"));
        // Guards the premise: 100 * 1024 = 102400 bytes is the size the noise must pass for the
        // first upload to become a JPEG.
        assertTrue(new File(dir, "0.png").length() > 100 * 1024);
        System.setProperty("stub.pictures.dir", dir.getPath());
        // Step two is opened directly with a temporary id that step one really produced on the
        // server.
        RegisterActivity2 reg = launch(RegisterActivity2.class, new Intent().putExtra("temporary_id", temporaryId()));
        type(reg, R.id.et_input_real_name, "张三");
        type(reg, R.id.et_input_idcard, ID);
        type(reg, R.id.et_input_contact, "李四");
        type(reg, R.id.et_input_contact_phone, "13700000002");
        click(reg, R.id.tv_ok);
        // Valid identity fields move the screen to the vehicle panel.
        assertEquals(View.VISIBLE, reg.findViewById(R.id.rl_two).getVisibility());

        type(reg, R.id.et_input_car_num, "渝B66666");
        click(reg, R.id.et_input_car_type);
        // The car-type field starts an activity for result; the request is kept so its result can
        // be handed back.
        ShadowActivity.IntentForResult asked = shadowOf(reg).getNextStartedActivityForResult();
        RegisterCarTypeActivity types = follow(RegisterCarTypeActivity.class);
        RecyclerView typeList = types.findViewById(R.id.rv_list);
        // The type list fills from the server; it needs more than one row before row 1 can be
        // picked.
        await(() -> typeList.getAdapter().getItemCount() > 1);
        item(typeList, 1).performClick();
        // The chooser's result code and intent are delivered to the registration screen through
        // the shadow, by hand.
        shadowOf(reg).receiveResult(asked.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("中面包车", ((TextView) reg.findViewById(R.id.et_input_car_type)).getText().toString());
        RecyclerView specs = reg.findViewById(R.id.rv_specification);
        // Choosing a type loads four specification rows, of which rows 1 and 3 are selected.
        await(() -> specs.getAdapter().getItemCount() == 4);
        item(specs, 1).performClick();
        item(specs, 3).performClick();
        click(reg, R.id.tv_ok_2);
        await(() -> reg.findViewById(R.id.rl_three).getVisibility() == View.VISIBLE);

        RecyclerView photos = reg.findViewById(R.id.rv_list);
        // Each of the five photo rows opens the picker, built from the intent it requested; file
        // row number slot is picked and the result is handed back to the registration screen.
        for (int slot = 0; slot < 5; slot++) {
            item(photos, slot).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(reg).getNextStartedActivityForResult();
            PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
            // The picker's file list is child 2 of its finish button's grandparent.
            ListView files = (ListView) ((ViewGroup) findText(picker.getWindow().getDecorView(), "完成").getParent().getParent()).getChildAt(2);
            files.performItemClick(null, slot, slot);
            findText(picker.getWindow().getDecorView(), "完成").performClick();
            shadowOf(reg).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            settle();
        }
        for (int slot = 0; slot < 5; slot++) {
            int at = slot;
            // Every slot must end up showing a Glide-drawn bitmap; the copy in at gives the lambda
            // an effectively final index.
            await(() -> drawn(((ImageView) item(photos, at).findViewById(R.id.iv_src)).getDrawable()));
        }
        click(reg, R.id.textView);
        await(reg::isFinishing);
        follow(RegisterSubmitActivity.class);

        JsonObject d = server.driver(NEW_MOBILE);
        // The four identity fields are joined with "|" so one failing assertion shows them all.
        assertEquals("张三|" + ID + "|李四|13700000002", d.get("real_name").getAsString() + "|" + d.get("id_num").getAsString()
                + "|" + d.get("contact_man").getAsString() + "|" + d.get("contact_mobile").getAsString());
        JsonObject car = d.getAsJsonObject("car");
        // These values come from the choices above: type row 1 and specification rows 1 and 3.
        assertEquals("渝B66666|2|24", car.get("car_number").getAsString() + "|" + car.get("car_type").getAsString()
                + "|" + car.get("car_spec").getAsString());
        // last holds the previous slot's upload number; it is 0 before the first slot, which also
        // makes the pattern expect jpg only there.
        int last = 0;
        for (String slot : new String[]{"id_img", "id_hand_img", "driver_img", "vehicle_img", "car_img"}) {
            String url = car.get(slot).getAsString();
            assertTrue(url, url.matches("http://localhost:" + PORT + "/files/u\\d+\\." + (last == 0 ? "jpg" : "png")));
            // Takes the digits between "/u" and the four-character extension, so
            // ".../files/u7.png" gives 7; a strictly rising number means each slot got its own
            // upload, in slot order.
            int n = Integer.parseInt(url.substring(url.lastIndexOf("/u") + 2, url.length() - 4));
            assertTrue("each slot holds its own upload", n > last);
            last = n;
        }
        // The new driver logs in with the password set in step one.
        assertTrue(loginScreen(NEW_MOBILE, "abc123"));
    }

    @Test
    public void stepOneStopsAtFirstMissingField() {
        RegisterActivity reg = launch(RegisterActivity.class);
        // On an empty form the phone number is checked first.
        click(reg, R.id.tv_ok);
        assertEquals("请输入手机号码", latestToast());
        // A ten-digit number makes the code request fail with a message and leaves the button
        // enabled, with no countdown.
        type(reg, R.id.et_input_phone, "1390000000");
        click(reg, R.id.tv_get_code);
        assertEquals("请先输入手机号", latestToast());
        assertTrue(reg.findViewById(R.id.tv_get_code).isEnabled());
        // Each submit reports the next missing field: code, then password once a code is typed.
        click(reg, R.id.tv_ok);
        assertEquals("请输入验证码", latestToast());
        type(reg, R.id.et_input_code, "123456");
        click(reg, R.id.tv_ok);
        assertEquals("请输入密码", latestToast());
    }

    @Test
    public void stepTwoRefusesBadIdAndPlateAndBackAsksBeforeLeaving() {
        RegisterActivity2 reg = launch(RegisterActivity2.class, new Intent().putExtra("temporary_id", "T1"));
        type(reg, R.id.et_input_real_name, "张三");
        // ID with its last digit changed, refused as malformed.
        type(reg, R.id.et_input_idcard, "500103199001011233");
        click(reg, R.id.tv_ok);
        assertEquals("身份证号码格式不正确", latestToast());
        type(reg, R.id.et_input_idcard, ID);
        type(reg, R.id.et_input_contact, "李四");
        // A contact number starting with 12 is refused.
        type(reg, R.id.et_input_contact_phone, "12700000002");
        click(reg, R.id.tv_ok);
        assertEquals("手机号码格式不正确", latestToast());
        type(reg, R.id.et_input_contact_phone, "13700000002");
        click(reg, R.id.tv_ok);
        // The plate MineTest shows for the MOBILE driver's car, so the server refuses it and the
        // vehicle panel stays open.
        type(reg, R.id.et_input_car_num, "渝A12345");
        click(reg, R.id.tv_ok_2);
        await(() -> "该车牌已被注册".equals(latestToast()));
        assertEquals(View.VISIBLE, reg.findViewById(R.id.rl_two).getVisibility());

        // Back shows a confirmation popup: cancel keeps the screen open, dismiss finishes it.
        reg.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        PopupWindow ask = shadowOf(app).getLatestPopupWindow();
        assertTrue(ask.isShowing());
        ask.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(ask.isShowing());
        assertFalse(reg.isFinishing());
        reg.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_dismiss).performClick();
        assertTrue(reg.isFinishing());
    }

    /** Step 1 done through the app's own models: the code of type 1, then Driver/1001. */
    private String temporaryId() {
        // Code type 1 is requested; the callback does nothing because the code is read from the
        // server afterwards.
        UtilsModel.getInstance().getCode(NEW_MOBILE, 1, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
            }
        });
        await(() -> server.lastSmsCode(NEW_MOBILE) != null);
        RegisterStep1Request request = new RegisterStep1Request();
        request.setMobile(NEW_MOBILE);
        request.setCaptcha(server.lastSmsCode(NEW_MOBILE));
        request.setPassword("abc123");
        request.setConfirm_password("abc123");
        request.setPro("重庆市");
        request.setCity("重庆市");
        request.setArea("渝中区");
        // A one-element array lets the callback store the id for the lambda and the return to
        // read.
        String[] id = new String[1];
        RegisterModel.getInstance().registerStep1(request, new SimpleCallBack<RegisterStep1Result>() {
            @Override
            public void onSuccess(RegisterStep1Result r) {
                id[0] = r.getTemporary_id();
            }
        });
        await(() -> id[0] != null);
        return id[0];
    }

    /** Logs in on the login screen; true when it opens the main screen. */
    static boolean loginScreen(String mobile, String password) {
        // Built with Robolectric directly because this static helper cannot use the test
        // instance's launch helpers.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_pass, password);
        ((android.widget.CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // Polls for up to 10 seconds of real time, idling the main looper and yielding so the
        // login request's background work can finish and post back.
        long end = System.currentTimeMillis() + 10000;
        while (!login.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        Intent next = shadowOf(login.getApplication()).getNextStartedActivity();
        // False on timeout, or when the screen finished without starting MainActivity.
        return login.isFinishing() && next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
    }

    /** A picture that Glide drew (not the empty slot's placeholder). */
    private static boolean drawn(Drawable d) {
        // The width check rules out a Glide drawable that holds an empty bitmap.
        return d instanceof GlideBitmapDrawable && ((GlideBitmapDrawable) d).getBitmap().getWidth() > 0;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static View item(RecyclerView list, int position) {
        // Idles the looper 100 ms so pending layout runs; findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

}
