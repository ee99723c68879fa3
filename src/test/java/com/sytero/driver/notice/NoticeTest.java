/*
 * Robolectric tests of the notice screens: the home screen's unread badge, the notice list opened
 * from its message icon, paging and refresh of that list, marking every notice read, and opening
 * one notice. Every test logs in first and then uses await to wait until the list or badge reaches
 * an expected state, because these loads land after the call that starts them. The helpers read
 * results through the list's NoticeAdapter data and its laid-out rows. row runs frame before it
 * asks for a view holder. The read-all test keeps the home controller so it can bring that screen
 * back and check the badge again.
 */
package com.sytero.driver.notice;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytero.driver.JobTest;
import com.sytero.driver.R;
import com.sytero.driver.home.MainActivity;
import com.sytero.driver.notice.adapter.NoticeAdapter;
import com.sytero.driver.notice.entity.NoticeEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NoticeTest extends JobTest {

    @Test
    public void homeMessageOpensNoticeListWithReadState() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the badge to read 3 makes sure the home screen's unread count has arrived
        // before the message icon is tapped.
        await(() -> "3".equals(badge(main).getText().toString()));
        click(main, R.id.iv_message);
        NoticeActivity notices = follow(NoticeActivity.class);
        // The first page holds 10 notices, and rows are looked up only after that page has landed.
        await(() -> items(notices).size() == 10);
        // newest first: notice 6 (unread), ..., notice 3 (read)
        assertEquals("接单奖励活动", text(row(notices, 0), R.id.tv_title));
        assertEquals("本月完成30单可获得额外奖励", text(row(notices, 0), R.id.tv_content));
        // Only the clock part of the time is checked; the date in front of it is not asserted.
        assertTrue(text(row(notices, 0), R.id.tv_time).endsWith(" 18:00"));
        // The tv_message_num marker shows on an unread notice and is hidden with GONE, not
        // INVISIBLE, on a read one, as rows 0 and 3 show.
        assertEquals(View.VISIBLE, row(notices, 0).findViewById(R.id.tv_message_num).getVisibility());
        assertEquals(View.GONE, row(notices, 3).findViewById(R.id.tv_message_num).getVisibility());
    }

    @Test
    public void loadMoreAppendsNextPageAndPullToRefreshStartsOver() {
        login();
        NoticeActivity notices = launch(NoticeActivity.class);
        await(() -> items(notices).size() == 10);
        // Scrolling to the last of the 10 rows starts a load-more, which appends the second page:
        // 10 + 2 = 12 notices, with the last one at index 11.
        scrollToEnd(notices);
        await(() -> items(notices).size() == 12);
        assertEquals("欢迎加入", items(notices).get(11).getTitle());
        // A pull replaces the list with the first page instead of adding to it, so the count falls
        // back from 12 to 10.
        pull(notices.srl, notices.rvList);
        await(() -> items(notices).size() == 10);
        // the page count starts over too: the next load-more asks for page 2 again
        scrollToEnd(notices);
        await(() -> items(notices).size() == 12);
        assertEquals("欢迎加入", items(notices).get(11).getTitle());
    }

    @Test
    public void readAllAsksThenMarksAllReadAndHomeBadgeFalls() {
        login();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> "3".equals(badge(home.get()).getText().toString()));
        click(home.get(), R.id.iv_message);
        // Home is paused and stopped, as it would be while the notice list covers it. The restart,
        // start and resume below then bring it back to the foreground before the badge is checked
        // again.
        home.pause().stop();
        NoticeActivity notices = follow(NoticeActivity.class);
        await(() -> items(notices).size() == 10);
        // The read-all button is found by type, as an ImageView child of the title bar, and not by
        // id; every such child is clicked.
        for (int i = 0; i < notices.titleBar.getChildCount(); i++) {
            if (notices.titleBar.getChildAt(i) instanceof ImageView) notices.titleBar.getChildAt(i).performClick();
        }
        // The click is expected to show a confirmation dialog rather than mark anything at once.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        findText(ask.getWindow().getDecorView(), "确认").performClick();
        // The test waits for both the dismissal and the first notice's status, and then checks
        // every notice below, so it fails if only part of the list is marked read.
        await(() -> !ask.isShowing() && items(notices).get(0).getReader_status() == 1);
        for (NoticeEntity n : items(notices)) assertEquals(1, n.getReader_status());
        notices.finish();
        home.restart().start().resume();
        // With no unread notices left, the badge turns INVISIBLE, not GONE.
        await(() -> badge(home.get()).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void tappingNoticeOpensDetailAndMarksItRead() {
        login();
        NoticeActivity notices = launch(NoticeActivity.class);
        await(() -> items(notices).size() == 10);
        // Row 0 is the newest notice, which is still unread at this point.
        row(notices, 0).performClick();
        NoticeDetailActivity detail = follow(NoticeDetailActivity.class);
        await(() -> "接单奖励活动".equals(detail.tvTitle.getText().toString()));
        assertTrue(detail.tvTime.getText().toString().endsWith(" 18:00"));
        assertEquals("活动期间，本月累计完成30单的司机可获得200元奖励，奖励将于次月5日前发放至钱包。", detail.tvContent.getText().toString());
        // Closing the detail and pulling the list again reloads the data. The read mark made by
        // opening the notice then shows in row 0, while row 1, which was not opened, stays at 0.
        detail.finish();
        pull(notices.srl, notices.rvList);
        await(() -> items(notices).get(0).getReader_status() == 1);
        assertEquals(0, items(notices).get(1).getReader_status());
    }

    private static TextView badge(MainActivity main) {
        return main.findViewById(R.id.tv_unread);
    }

    /**
     * Called anew on each await poll, so each check reads the adapter's current data.
     */
    private static List<NoticeEntity> items(NoticeActivity a) {
        return ((NoticeAdapter) a.rvList.getAdapter()).getData();
    }

    /**
     * Without frame the list may not have laid out its rows yet. findViewHolderForAdapterPosition
     * gives null for a position with no laid-out holder, and h.itemView then throws
     * NullPointerException.
     */
    private View row(NoticeActivity a, int position) {
        frame();
        RecyclerView.ViewHolder h = a.rvList.findViewHolderForAdapterPosition(position);
        return h.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void scrollToEnd(NoticeActivity a) {
        // Scrolling to index count - 1 brings the last row into view; frame then lays it out so
        // the list can react to reaching its end.
        a.rvList.scrollToPosition(a.rvList.getAdapter().getItemCount() - 1);
        frame();
    }
}
