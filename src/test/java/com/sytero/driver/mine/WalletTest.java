/*
 * Robolectric tests of withdrawal, bank cards and withdrawal records. layOut measures and lays out
 * a list at 480 px wide and up to 800 px high so its rows exist before clickRow asks for one. rows
 * returns the adapter's data list for assertions. waitOutGuard separates taps on the guarded
 * buttons so the second one is not swallowed.
 */
package com.sytero.driver.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytero.driver.JobTest;
import com.sytero.driver.R;
import com.sytero.driver.mine.entity.BankCardListEntity;
import com.sytero.driver.mine.entity.PutForwardRecordListEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.sytero.driver.mine.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends JobTest {

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView list) {
        // Unchecked cast: callers pick T with an explicit type witness, and it must match the
        // adapter's item type.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        // The laid-out height is the measured one, at most 800 px.
        list.layout(0, 0, 480, list.getMeasuredHeight());
    }

    private static void clickRow(RecyclerView list, int position) {
        layOut(list);
        // Without the layout above, the holder lookup can return null for the row.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Outlasts the buttons' two-second guard against double taps. */
    private static void waitOutGuard() throws InterruptedException {
        Thread.sleep(2100);
    }

    @Test
    public void withdrawToChosenCardLowersBalanceAndRefusesBadAmounts() throws Exception {
        login();
        PutForwardActivity screen = launch(PutForwardActivity.class);
        // The balance shown once the driver's wallet loads.
        await(() -> text(screen, R.id.tv_money).equals("1250.50"));
        assertEquals("中国建设银行6217******4567", text(screen, R.id.tv_bank_card));
        click(screen, R.id.ll_choose_card);
        // Row 1 of the card popup selects the second card.
        clickRow(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rlv_card_list), 1);
        assertEquals("招商银行6225******5678", text(screen, R.id.tv_bank_card));

        click(screen, R.id.tv_put_forward);
        // With no amount, withdrawal stops with a message.
        assertEquals("请填写提现金额", latestToast());
        ((EditText) screen.findViewById(R.id.et_take_money)).setText("2000");
        // Without the wait, the next tap falls inside the two-second guard and does nothing.
        waitOutGuard();
        click(screen, R.id.tv_put_forward);
        settle();
        // 2000 exceeds the 1250.50 balance, so the server balance stays unchanged.
        assertEquals("1250.50", server.driver(MOBILE).get("balance").getAsString());

        click(screen, R.id.tv_take_all);
        // Take-all fills in the whole balance.
        assertEquals("1250.50", text(screen, R.id.et_take_money));
        waitOutGuard();
        click(screen, R.id.tv_put_forward);
        // Withdrawing the whole balance leaves 0.00 on the screen.
        await(() -> text(screen, R.id.tv_money).equals("0.00"));
        assertEquals("提现申请已提交，请等待打款", latestToast());
    }

    @Test
    public void withdrawalAsksForACardOnceEveryCardIsGone() {
        login();
        ActivityController<PutForwardActivity> ctl = Robolectric.buildActivity(PutForwardActivity.class).setup();
        PutForwardActivity screen = ctl.get();
        await(() -> text(screen, R.id.tv_bank_card).equals("中国建设银行6217******4567"));
        settle(); // the load of onResume too
        server.clearCards(MOBILE);
        // Resuming reloads the cards; with none left the card field asks for a card to be added.
        ctl.pause().resume();
        await(() -> text(screen, R.id.tv_bank_card).equals("请添加银行卡"));
        ((EditText) screen.findViewById(R.id.et_take_money)).setText("100");
        click(screen, R.id.tv_put_forward);
        // With an amount but no card, withdrawal asks for a card.
        assertEquals("请选择银行卡", latestToast());
    }

    @Test
    public void addedAndEditedCardsShowInTheList() {
        login();
        ActivityController<BankCardListActivity> ctl = Robolectric.buildActivity(BankCardListActivity.class).setup();
        RecyclerView list = ctl.get().findViewById(R.id.rlv_bank_card);
        // The driver starts with two cards.
        await(() -> rows(list).size() == 2);

        findText(ctl.get().findViewById(R.id.title_bar), "添加").performClick();
        EditBankCardActivity add = follow(EditBankCardActivity.class);
        ((EditText) add.findViewById(R.id.et_card_name)).setText("刘建国");
        ((EditText) add.findViewById(R.id.tv_bank_name)).setText("中国工商银行");
        ((EditText) add.findViewById(R.id.et_card_num)).setText("6222020200001111");
        click(add, R.id.tv_submit);
        await(add::isFinishing);
        assertEquals("银行卡添加成功", latestToast());
        ctl.pause().resume();
        await(() -> rows(list).size() == 3);
        // The new card is appended as the third row, at index 2.
        assertEquals("中国工商银行", WalletTest.<BankCardListEntity>rows(list).get(2).getBank_name());

        clickRow(list, 0);
        EditBankCardActivity edit = follow(EditBankCardActivity.class);
        // Tapping the first row opens the edit screen filled with that card's number.
        assertEquals("6217003810001234567", text(edit, R.id.et_card_num));
        ((EditText) edit.findViewById(R.id.tv_bank_name)).setText("中国农业银行");
        click(edit, R.id.tv_submit);
        await(edit::isFinishing);
        assertEquals("银行卡编辑成功", latestToast());
        ctl.pause().resume();
        await(() -> WalletTest.<BankCardListEntity>rows(list).get(0).getBank_name().equals("中国农业银行"));
        // Editing changes the row in place and adds none.
        assertEquals(3, rows(list).size());
    }

    /** The seed holds 12 records: a full first page, then 2 more when the list end is reached. */
    @Test
    public void recordsAppearOnceWithPagingAndAfterReturning() {
        login();
        ActivityController<PutForwadRecordListActivity> ctl = Robolectric.buildActivity(PutForwadRecordListActivity.class).setup();
        RecyclerView list = ctl.get().findViewById(R.id.rlv_bank_card);
        // Exactly one item decoration, checked after the first setup.
        assertEquals(1, list.getItemDecorationCount());
        allRecordsOnce(list);
        // Running the same check after a resume shows the reload starts again from the first page
        // instead of appending to the old rows.
        ctl.pause().resume();
        allRecordsOnce(list);
    }

    private void allRecordsOnce(RecyclerView list) {
        // The first page holds 10 rows.
        await(() -> rows(list).size() == 10);
        // Scrolling to position 10 and laying out brings the list end into view, which loads the
        // next page.
        list.scrollToPosition(10);
        layOut(list);
        await(() -> rows(list).size() == 12);
        Set<String> serials = new HashSet<>();
        for (PutForwardRecordListEntity r : WalletTest.<PutForwardRecordListEntity>rows(list)) serials.add(r.getSerial_nums());
        // 12 distinct serials among 12 rows means no record appears twice.
        assertEquals(12, serials.size());
    }
}
