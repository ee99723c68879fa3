/*
 * Robolectric tests that drive three screens and a popup without logging in: the urgent order
 * screen's payment choice and ruler, the car detail screen's title and back button, and the
 * payment popup's checkboxes. Each test acts through clicks, touch events or draws on real views.
 * It reads back checkbox states, toasts, the started activity or the finishing state. The checked
 * helper reads a CheckBox under any root, so the same code serves both the activity's decor view
 * and the popup's content view.
 */
package com.sytero.driver.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sytero.driver.JobTest;
import com.sytero.driver.R;
import com.sytero.driver.home.HomeCarDetailActivity;
import com.sytero.driver.mine.SettingPswActivity;
import com.sytero.driver.wiget.PaymentPopup;
import com.sytero.driver.wiget.Ruler;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens and the payment popup that no live path opens: urgent order, car detail, evaluation. */
public class LooseScreensTest extends JobTest {

    /**
     * The view under id must be a CheckBox; any other type fails with ClassCastException.
     */
    private static boolean checked(android.view.View root, int id) {
        return ((CheckBox) root.findViewById(id)).isChecked();
    }

    @Test
    public void urgentOrderPicksOnePaymentAndReadsTheRuler() {
        OrderUrgentActivity urgent = launch(OrderUrgentActivity.class);
        // Alipay is tapped and then balance. Balance's toast, and its box being the only one
        // checked, show that the last tap wins and unchecks the other.
        click(urgent, R.id.ll_alipay);
        click(urgent, R.id.ll_balance);
        assertEquals("余额", latestToast());
        assertTrue(checked(urgent.getWindow().getDecorView(), R.id.cb_balance));
        assertFalse(checked(urgent.getWindow().getDecorView(), R.id.cb_ali));

        Ruler ruler = urgent.findViewById(R.id.ruler);
        // The bitmap takes the ruler's laid-out size. Bitmap.createBitmap throws
        // IllegalArgumentException if either size is 0, so the ruler must already be laid out.
        Canvas frame = new Canvas(Bitmap.createBitmap(ruler.getWidth(), ruler.getHeight(), Bitmap.Config.ARGB_8888));
        ruler.draw(frame); // the shown ruler lays out its ticks when drawn
        // Integer arithmetic: for a ruler 535 px wide, spacing is (535 - 55) / 8 = 60 and x is 2 *
        // 60 + 10 + 3 = 133. That point is meant to snap to tick 2, which the toast below reports.
        int spacing = (ruler.getWidth() - 55) / 8;
        float x = 2 * spacing + 10 + 3;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point and time make a tap with no drag.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 40, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 40, 0));
        ruler.draw(frame); // and reports the snapped tick
        assertEquals("2", latestToast());

        // Submitting is expected to open the payment password screen.
        click(urgent, R.id.tv_submit);
        follow(SettingPswActivity.class);
    }

    @Test
    public void carDetailShowsTheGivenTitleAndBackCloses() {
        // The "title" extra is what the car detail screen shows in its title bar.
        HomeCarDetailActivity detail = launch(HomeCarDetailActivity.class,
                new Intent(app, HomeCarDetailActivity.class).putExtra("title", "厢式货车"));
        ViewGroup bar = detail.findViewById(R.id.title_bar);
        // Child 0 of the title bar holds the title text, and child 1 acts as the back button.
        assertEquals("厢式货车", ((TextView) bar.getChildAt(0)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().length() > 0);
        bar.getChildAt(1).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void paymentPopupOverEvaluationChecksOneRowAndOkCloses() {
        OrderEvaluationActivity evaluation = launch(OrderEvaluationActivity.class);
        // The popup is built by hand; init is expected to show it at once, which the next lines
        // check.
        new PaymentPopup().init(evaluation, evaluation.getWindow().getDecorView());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // WeChat and then Alipay are tapped; only the last stays checked, so the rows act as a
        // single choice.
        popup.getContentView().findViewById(R.id.rl_wx).performClick();
        popup.getContentView().findViewById(R.id.rl_ali).performClick();
        assertTrue(checked(popup.getContentView(), R.id.cb_ali));
        assertFalse(checked(popup.getContentView(), R.id.cb_wx));
        // OK closes the popup.
        popup.getContentView().findViewById(R.id.tv_ok).performClick();
        assertFalse(popup.isShowing());
    }
}
