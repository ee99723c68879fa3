/*
 * Lets the user add a bank card or edit an existing one, and submits the form through the
 * presenter. The intent's "type" extra picks the mode; in edit mode the "bank" extra prefills the
 * fields and supplies the card id. Submit taps are throttled, checked for empty fields and passed
 * to addOrEditBankCard, and success closes the screen. A bottom popup for choosing from infoList
 * is built here too, and the pick is kept in cardId.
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
import com.sytero.driver.mine.entity.BankCardListEntity;
import com.sytero.driver.mine.mvp.contract.EditBankCardContract;
import com.sytero.driver.mine.mvp.presenter.EditBankCardPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class EditBankCardActivity extends BaseMvpAcitivity<EditBankCardContract.View, EditBankCardContract.Presenter> implements EditBankCardContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.tv_bank_name)
    EditText etBankName;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    CustomPopWindow popWindow;
    RecyclerView rlv;
    TextView tvType, tvAdd;
    View contentView;
    PopChooseCardAdapter popChooseCardAdapter;
    /**
     * Set by changeCard to the id of the entry picked in the popup.
     */
    private String cardId;
    /**
     * Data for the popup list, handed to the popup adapter each time initCardPop runs.
     */
    private List<BankCardInfo> infoList;
    int type = 0;//0-添加，1-编辑
    BankCardListEntity bank_info;
    /**
     * Card id sent on submit: it stays null in add mode and is taken from bank_info in edit mode.
     */
    private String id;
    private String def;

    @Override
    public EditBankCardContract.View createView() {
        return this;
    }

    @Override
    public EditBankCardContract.Presenter createPresenter() {
        return new EditBankCardPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_edit_bank_card;
    }

    @Override
    protected void initWidget() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, type keeps its default of 0, so the screen opens in add mode with empty
        // fields.
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            bank_info = (BankCardListEntity) bundle.getSerializable("bank");
        }
        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish();
        });
        if (type == 0) {
            titlebar.getCenterTextView().setText("添加银行卡");
        } else {
            titlebar.getCenterTextView().setText("编辑银行卡");
            // Edit mode with no "bank" extra shows empty fields and leaves id null.
            if (bank_info != null) {
                etCardName.setText(bank_info.getBank_user_name());
                etBankName.setText(bank_info.getBank_name());
                etCardNum.setText(bank_info.getCard_nums());
                id = bank_info.getId();
            }
        }
        // throttleFirst drops further taps for 2 seconds after one is handled, so quick repeated
        // taps send a single request.
        RxView.clicks(tvSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    // The checks run in order (name, bank, card number); the first empty field
                    // shows its toast and stops the submit.
                    if (StringUtils.isEmpty(etCardName.getText().toString())) {
                        showToast("请输入姓名");
                        return;
                    }
                    if (StringUtils.isEmpty(etBankName.getText().toString())) {
                        showToast("请输入银行");
                        return;
                    }
                    if (StringUtils.isEmpty(etCardNum.getText().toString())) {
                        showToast("请输入卡号");
                        return;
                    }
                    // type tells the presenter whether to add or edit; id is null when adding.
                    mPresenter.addOrEditBankCard(type, etCardName.getText().toString(), etBankName.getText().toString(), etCardNum.getText().toString(), id);
                });

    }

    @Override
    public void addOrEditBankCardSuccess() {
        finish();
    }

    @Override
    protected void processLogic() {

    }

    /**
     * Inflates and wires the popup content only on the first call; later calls reuse it and just
     * reset the adapter's data to infoList. A new CustomPopWindow is built and shown at the bottom
     * of llLayout on every call.
     */
    private void initCardPop() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.pop_choose_bank_card, null);
            rlv = contentView.findViewById(R.id.rlv_card_list);
            tvType = contentView.findViewById(R.id.tv_type);
            tvAdd = contentView.findViewById(R.id.tv_add);

            tvAdd.setOnClickListener(v -> gotoActivity(EditBankCardActivity.class));

            // Must run after tvType and tvAdd are looked up above, since it changes both.
            changeState();
            rlv.setLayoutManager(new LinearLayoutManager(mActivity));
            popChooseCardAdapter = new PopChooseCardAdapter(infoList);
            rlv.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                    .setDividerColor(R.color.colorF7F7F7)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setIsShowLastDivide(true)));
            rlv.setAdapter(popChooseCardAdapter);

            // popWindow is assigned after this listener is set, and each call reassigns it, so a
            // click dismisses the popup that is currently shown.
            popChooseCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    popChooseCardAdapter.changeState(position);
                    changeCard(position);
                    popWindow.dissmiss();
                }
            });
        } else {
            popChooseCardAdapter.setNewData(infoList);
        }


        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)// 控制亮度
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(llLayout, Gravity.BOTTOM, 0, 0);

    }

    private void changeCard(int position) {
        // position comes from the popup adapter, so this relies on the adapter's rows matching
        // infoList in order.
        cardId = infoList.get(position).getId();

    }

    private void changeState() {
        // Sets the popup header to a bank-choice prompt and hides the add link, so the popup
        // offers only the listed entries.
        tvType.setText("请选择银行");
        tvType.setVisibility(View.VISIBLE);
        tvAdd.setVisibility(View.GONE);
    }
}
