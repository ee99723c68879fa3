/*
 * Robolectric tests of the driver's own pages. They cover the mine tab's figures and links, an
 * avatar upload, and profile edits that show once the settings screen resumes. They also cover the
 * more-settings sound switch and page links. configure runs the welcome screen so the page
 * addresses reach App.model. openedPage then checks that the next started activity is the web page
 * with that address. text reads a TextView's text and is shared with WalletTest.
 */
package com.sytero.driver.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.kd.charge.entrance.KdCharge;
import com.luck.picture.lib.PictureSelectorActivity;
import com.sytero.driver.JobTest;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.base.AppModel;
import com.sytero.driver.base.WelcomeActivity;
import com.sytero.driver.home.ChargesActivity;
import com.sytero.driver.home.MainActivity;
import com.sytero.driver.wiget.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends JobTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The configuration (page addresses) as the start screen fetches it. */
    private void configure() {
        launch(WelcomeActivity.class);
        // Waiting on the server-terms address means the welcome screen has stored the fetched
        // configuration.
        await(() -> App.model.getServer_terms() != null);
    }

    private void openedPage(String url) {
        // Each call takes one started intent off the queue, so calls must follow the clicks in the
        // same order.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
    }

    @Test
    public void mineTabShowsDriverAndOpensItsPages() throws Exception {
        login();
        configure();
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.navigation_notifications);
        // The tab fills in once the driver's profile arrives; the figures below are the test
        // server's data for MOBILE.
        await(() -> text(main, R.id.tv_name).equals("刘师傅"));
        assertEquals(MOBILE, text(main, R.id.tv_mobile));
        assertEquals("5", text(main, R.id.tv_order_count));
        assertEquals("484.50", text(main, R.id.tv_money_count));
        assertEquals("56.10", text(main, R.id.tv_today));
        // Intents started so far are dropped so openedPage sees only those of the clicks below.
        shadowOf(app).clearNextStartedActivities();
        click(main, R.id.ll_service);
        openedPage(App.model.getCustomer_center());
        click(main, R.id.ll_about);
        openedPage(App.model.getAbout_us());
        click(main, R.id.ll_my_car);
        MyCarActivity car = follow(MyCarActivity.class);
        await(() -> text(car, R.id.tv_car_num).equals("渝A12345"));

        // Storage and location permissions are granted before the charger entry is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        click(main, R.id.ll_go_charger);
        // KdCharge keeps its parameters in a private field, read by reflection to check that the
        // driver's mobile is passed as platformCode.
        Field params = KdCharge.class.getDeclaredField("serviceParams");
        params.setAccessible(true);
        assertEquals(MOBILE, ((Map<?, ?>) params.get(KdCharge.getInstance())).get("platformCode"));
    }

    /** A camera-sized photo: the picker hands over a compressed copy that the screen deletes at once. */
    @Test
    public void avatarPickedIsUploadedAndShown() throws Exception {
        login();
        SettingActivity setting = launch(SettingActivity.class);
        File dir = Files.createTempDirectory("pictures").toFile();
        BufferedImage photo = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        // Each pixel's colour comes from its coordinates, so the picture varies across the whole
        // frame.
        for (int x = 0; x < 400; x++) for (int y = 0; y < 300; y++) photo.setRGB(x, y, x * 7919 ^ y * 104729);
        ImageIO.write(photo, "png", new File(dir, "me.png"));
        System.setProperty("stub.pictures.dir", dir.getPath());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The screen's first loads settle before the current head drawable is recorded.
        settle();
        ImageView head = setting.findViewById(R.id.iv_user_head);
        Drawable before = head.getDrawable();

        click(setting, R.id.ll_head_icon);
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;
        PictureSelectorActivity picker = launch(PictureSelectorActivity.class, pick);
        // The property is cleared as soon as this picker exists, so it holds only for this pick.
        System.clearProperty("stub.pictures.dir");
        View root = picker.getWindow().getDecorView();
        ((ListView) find(root, v -> v instanceof ListView)).performItemClick(null, 0, 0);
        findText(root, "完成").performClick();
        // The picker's result is handed back to the settings screen by hand.
        shadowOf(setting).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Success shows as a different drawable object in the head view.
        await(() -> head.getDrawable() != before);
    }

    @Test
    public void profileChangesShowOnReturn() throws InterruptedException {
        ActivityController<SettingActivity> ctl = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = ctl.get();
        settle(); // not logged in: the profile is refused, and its rows wait for a load
        shadowOf(app).clearNextStartedActivities();
        click(setting, R.id.ll_nickname);
        click(setting, R.id.ll_info);
        // While the profile is refused, neither row opens a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        Thread.sleep(1100); // outlasts the rows' guard against double taps
        login();
        // Pausing and resuming makes the screen load the profile again, now that the driver is
        // logged in.
        ctl.pause().resume();
        await(() -> text(setting, R.id.tv_nickname).equals("刘师傅"));

        click(setting, R.id.ll_nickname);
        MineNickNameActivity nick = follow(MineNickNameActivity.class);
        assertEquals("刘师傅", text(nick, R.id.tv_nickname));
        ((EditText) nick.findViewById(R.id.tv_nickname)).setText("老刘");
        click(nick, R.id.tv_submit);
        await(nick::isFinishing);
        // The nickname edit shows only after the settings screen resumes.
        ctl.pause().resume();
        await(() -> text(setting, R.id.tv_nickname).equals("老刘"));

        click(setting, R.id.ll_sex);
        // Sex is chosen in a popup on this screen, so its row updates without a resume.
        View sex = shadowOf(app).getLatestPopupWindow().getContentView();
        sex.findViewById(R.id.rb_woman).performClick();
        sex.findViewById(R.id.tv_submit).performClick();
        await(() -> text(setting, R.id.tv_sex).equals("女"));

        click(setting, R.id.ll_hone);
        MinePhoneActivity phone = follow(MinePhoneActivity.class);
        ((EditText) phone.findViewById(R.id.tv_phone)).setText("13900000001");
        click(phone, R.id.tv_get_code);
        // The code is read from the server only after the screen reports it was sent.
        await(() -> "验证码发送成功".equals(latestToast()));
        ((EditText) phone.findViewById(R.id.tv_code)).setText(server.lastSmsCode("13900000001"));
        click(phone, R.id.tv_submit);
        await(phone::isFinishing);
        ctl.pause().resume();
        await(() -> text(setting, R.id.tv_phone).equals("13900000001"));

        // The info row shows the real name, and the info screen receives the ID number as the "id"
        // extra.
        assertEquals("刘建国", text(setting, R.id.tv_info));
        click(setting, R.id.ll_info);
        MineInfoActivity info = follow(MineInfoActivity.class);
        assertEquals("500103198805123411", info.getIntent().getStringExtra("id"));
        ((EditText) info.findViewById(R.id.tv_name)).setText("刘建国");
        ((EditText) info.findViewById(R.id.tv_id)).setText("500103198805123411");
        click(info, R.id.tv_submit);
        assertTrue(info.isFinishing());
    }

    @Test
    public void moreSettingsKeepSoundAndOpenPages() {
        configure();
        MoreSettingActivity more = launch(MoreSettingActivity.class);
        CheckBox sound = more.findViewById(R.id.cb_set_sound);
        // Sound is on by default.
        assertTrue(sound.isChecked());
        sound.performClick();
        // Turning it off is persisted: the re-read model holds false and a fresh screen starts
        // unchecked.
        assertEquals(false, AppModel.init(app).getPushVoice());
        assertEquals(false, ((CheckBox) launch(MoreSettingActivity.class).findViewById(R.id.cb_set_sound)).isChecked());
        shadowOf(app).clearNextStartedActivities();
        click(more, R.id.ll_agreement);
        openedPage(App.model.getServer_terms());
        click(more, R.id.ll_user_protocol);
        openedPage(App.model.getUser_treaty());
        click(more, R.id.ll_privacy);
        openedPage(App.model.getPrivacy_policy());
        click(more, R.id.ll_standard);
        // The standard row opens the charges screen, not a web page.
        follow(ChargesActivity.class);
    }
}
