/*
 * Shows the driver's bank cards in a list and opens EditBankCardActivity to add a card or edit
 * one. The presenter's getCardList answers through getCardListSuccess, which replaces the list and
 * refreshes the adapter. The list is requested in processLogic and again in every onResume, so
 * changes made on the edit screen show when the user comes back.
 */
package com.sytero.driver.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.widget.SuperDividerItemDecoration;
import com.sytero.driver.R;
import com.sytero.driver.mine.adapter.BankCardListAdapter;
import com.sytero.driver.mine.entity.BankCardListEntity;
import com.sytero.driver.mine.mvp.contract.BankCardListContract;
import com.sytero.driver.mine.mvp.presenter.BankCardListPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class BankCardListActivity extends BaseMvpAcitivity<BankCardListContract.View, BankCardListContract.Presenter> implements BankCardListContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_bank_card)
    RecyclerView rlvBankCard;

    /**
     * Starts as the empty list handed to the adapter in initAdapter; each list from the presenter
     * later replaces it.
     */
    private List<BankCardListEntity> beanList;
    private BankCardListAdapter adapter;

    @Override
    public BankCardListContract.View createView() {
        return this;
    }

    @Override
    public BankCardListContract.Presenter createPresenter() {
        return new BankCardListPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    protected void initWidget() {
        // The adapter is built here because notifyData uses it without a null check.
        initAdapter();
        titlebar.setListener((v, action, extra) -> {
            if (CommonTitleBar.ACTION_LEFT_BUTTON == action) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                Bundle bundle = new Bundle();
                // type 0 opens the edit screen in add mode; the item click below passes 1 with the
                // chosen card for edit mode.
                bundle.putInt("type", 0);
                gotoActivity(EditBankCardActivity.class, false, bundle);
            }
        });
    }

    @Override
    protected void processLogic() {
        mPresenter.getCardList();
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new BankCardListAdapter(beanList);
        rlvBankCard.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvBankCard.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.colorF7F7F7)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvBankCard.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BankCardListEntity item = (BankCardListEntity) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            // The card travels as a Serializable under "bank", which EditBankCardActivity reads
            // back to prefill its fields and take the card id.
            bundle.putSerializable("bank",item);
            gotoActivity(EditBankCardActivity.class, false, bundle);
        });
    }

    private void notifyData() {
        // A null list from the presenter is ignored and the current rows stay.
        if (beanList == null) return;
        adapter.setNewData(beanList);
    }

    @Override
    public void getCardListSuccess(List<BankCardListEntity> beanList) {
        this.beanList = beanList;
        notifyData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume so that cards added or edited on the edit screen appear once
        // the user returns.
        mPresenter.getCardList();
    }
}
