/*
 * The withdrawal screen. processLogic and onResume ask the presenter for the balance and the bank
 * card list, getInfoSuccess stores both, and notifyView shows the balance and selects the first
 * card. Taps can pick another card from a bottom popup, copy the whole balance into the amount
 * field, or send the amount and cardId to the presenter. cardId is the one piece of selection
 * state that submit reads, and notifyView, changeCard and the popup's item click all write it.
 * After a request succeeds, putForwardSuccess reloads the data, which refreshes the balance.
 */
package com.sytero.driver.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.lm.component_base.widget.CustomPopWindow;
import com.lm.component_base.widget.SuperDividerItemDecoration;
import com.sytero.driver.R;
import com.sytero.driver.mine.adapter.PopChooseCardAdapter;
import com.sytero.driver.mine.entity.BankCardInfo;
import com.sytero.driver.mine.entity.PutForwardEntity;
import com.sytero.driver.mine.mvp.contract.PutForwardContract;
import com.sytero.driver.mine.mvp.presenter.PutForwardPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PutForwardActivity extends BaseMvpAcitivity<PutForwardContract.View, PutForwardContract.Presenter> implements PutForwardContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_take_money)
    EditText etTakeMoney;
    @BindView(R.id.tv_take_all)
    TextView tvTakeAll;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_put_forward)
    TextView tvPutForward;
    @BindView(R.id.ll_choose_card)
    LinearLayout llChooseCard;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_money_label)
    TextView tvMoneyLabel;
    /**
     * Holds the latest data from getInfoSuccess. processLogic sets an empty instance before the
     * first answer arrives, so reads such as the take-all tap don't hit null once it has run.
     */
    private PutForwardEntity bean;
    /**
     * After each load this is the same list as bean.getBank_list(), so an index into one is an
     * index into the other. The popup adapter and notifyView both read it.
     */
    private List<BankCardInfo> infoList;
    /**
     * Id of the card the withdrawal goes to. An empty value means no card is chosen and blocks
     * submit.
     */
    private String cardId = "";
    /**
     * A new popup is built each time the chooser opens. The row click listener dismisses whichever
     * one is current.
     */
    CustomPopWindow popWindow;
    /**
     * Inflated on the first open of the chooser and kept, with rlv, tvAdd and tvType, so later
     * opens reuse the same views and adapter.
     */
    View contentView;
    PopChooseCardAdapter popChooseCardAdapter;
    RecyclerView rlv;
    TextView tvAdd;
    TextView tvType;

    @Override
    public PutForwardContract.Presenter createPresenter() {
        return new PutForwardPresenter();
    }

    @Override
    protected void initWidget() {
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The left button closes the screen, the right text opens the bank card list.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    gotoActivity(BankCardListActivity.class);
                }

            }
        });
        // throttleFirst lets the first tap through and drops further taps for two seconds, so a
        // quick double tap acts once.
        RxView.clicks(tvTakeAll).throttleFirst(2, TimeUnit.SECONDS).compose(bindToLife())
                .subscribe(o -> {
                    etTakeMoney.setText(bean.getMoney());
                });
        RxView.clicks(llChooseCard).throttleFirst(2, TimeUnit.SECONDS).compose(bindToLife())
                .subscribe(o -> {
                    initCardPop();
                });
        // The card is checked before the amount, so with neither set only the card prompt shows.
        // Emptiness is tested on the raw text, and the text is trimmed only when it is sent.
        RxView.clicks(tvPutForward).throttleFirst(2, TimeUnit.SECONDS).compose(bindToLife())
                .subscribe(o -> {
                    if (StringUtils.isEmpty(cardId)) {
                        showToast("请选择银行卡");
                    } else if (StringUtils.isEmpty(etTakeMoney.getText().toString())) {
                        showToast("请填写提现金额");
                    } else {
                        mPresenter.putForward(etTakeMoney.getText().toString().trim(), cardId);
                    }
                });
    }

    @Override
    protected void processLogic() {
        // Placeholders so the entity and list are non-null before getInfo answers.
        bean = new PutForwardEntity();
        infoList = new ArrayList<>();
        mPresenter.getInfo();
    }


    @Override
    public void getInfoSuccess(PutForwardEntity bean) {
        this.bean = bean;
        // The list is replaced, not refilled. That is why initCardPop hands it to the adapter
        // again on later opens.
        this.infoList = bean.getBank_list();
        notifyView();
    }

    /**
     * With at least one card, the first is shown, selected and marked as default. With none,
     * cardId is cleared, so submit asks for a card.
     */
    private void notifyView() {
        tvMoney.setText(bean.getMoney());
        if (infoList.size() > 0) {
            String card_nums = bean.getBank_list().get(0).getCard_nums();
            // Numbers longer than 10 characters are masked to their first and last four. For
            // example, 6222000011112222 shows as the bank name followed by 6222******2222. Shorter
            // numbers show only the bank name.
            if (card_nums.length() > 10) {
                tvBankCard.setText(infoList.get(0).getBank_name() + card_nums.substring(0, 4) + "******" + card_nums.substring(card_nums.length() - 4));
            } else {
                tvBankCard.setText(infoList.get(0).getBank_name());
            }
            cardId = infoList.get(0).getId();
            // These flags are set on the list entry the popup adapter is built from.
            infoList.get(0).setIs_def(1);
            infoList.get(0).setChecked(true);

        } else {
            tvBankCard.setText("请添加银行卡");
            cardId = "";
        }
    }

    @Override
    public void putForwardSuccess() {
        // Reloading refreshes the balance and, through notifyView, sets the selection back to the
        // first card.
        showToast("提现申请已提交，请等待打款");
        mPresenter.getInfo();
    }

    /**
     * Opens the bottom card chooser. The first call inflates the layout and wires the list and
     * listeners. Later calls only update visibility and give the adapter the current infoList.
     * Every call builds and shows a new popup at the bottom of llLayout.
     */
    private void initCardPop() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.pop_choose_bank_card, null);
            rlv = contentView.findViewById(R.id.rlv_card_list);
            tvType = contentView.findViewById(R.id.tv_type);
            tvAdd = contentView.findViewById(R.id.tv_add);
            // The add button is visible only when there are no cards. It opens the card editor
            // with type 0 in the bundle.
            tvAdd.setOnClickListener(o -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                gotoActivity(EditBankCardActivity.class, false, bundle);
            });
            changeState();
            rlv.setLayoutManager(new LinearLayoutManager(mActivity));
            popChooseCardAdapter = new PopChooseCardAdapter(infoList);
            rlv.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                    .setDividerColor(R.color.colorF7F7F7)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setIsShowLastDivide(true)));
            rlv.setAdapter(popChooseCardAdapter);
            // Choosing a row marks that card as default, updates the adapter's check state, copies
            // the card's id and label to the screen, then closes the popup.
            popChooseCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    infoList.get(position).setIs_def(1);
                    popChooseCardAdapter.changeState(position);
                    changeCard(position);
                    popWindow.dissmiss();
                }
            });
        } else {
            changeState();
            // This is needed because getInfoSuccess swaps infoList for a new list after each load.
            // The adapter would otherwise still show the old one.
            popChooseCardAdapter.setNewData(infoList);
        }
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(llLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets cardId and the label from the card at position, with the same masking rule as
     * notifyView. position indexes bean.getBank_list(), which is the list the popup shows.
     */
    private void changeCard(int position) {
        String card_nums = bean.getBank_list().get(position).getCard_nums();
        cardId = bean.getBank_list().get(position).getId();
        if (card_nums.length() > 10) {
            tvBankCard.setText(bean.getBank_list().get(position).getBank_name() + card_nums.substring(0, 4) + "******" + card_nums.substring(card_nums.length() - 4));
        } else {
            tvBankCard.setText(bean.getBank_list().get(position).getBank_name());
        }
    }


    @Override
    public PutForwardContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_put_forward;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the front, for example after adding a card.
        // On the first show this follows the request made in processLogic.
        mPresenter.getInfo();
    }

    /**
     * With cards, only the title shows. With none, only the add button shows.
     */
    private void changeState() {
        tvType.setText("选择到账银行卡");
        tvType.setVisibility(infoList.size() > 0 ? View.VISIBLE : View.GONE);
        tvAdd.setVisibility(infoList.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
