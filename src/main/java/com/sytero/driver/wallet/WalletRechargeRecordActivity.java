/*
 * Shows two tabs of recharge records, each page a WalletRechargeRecordFragment created with its
 * own id. initWidget wires the back button, and processLogic builds the pager. Titles and ids are
 * paired by index, the fragments go into a BaseFragmentAdapter, and the tab layout is linked to
 * the pager.
 */
package com.sytero.driver.wallet;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.component_base.base.adapter.BaseFragmentAdapter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.sytero.driver.wallet.fragment.WalletRechargeRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class WalletRechargeRecordActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Never cleared, so each call to initViewPager appends another pair of fragments.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Indexed in step with the title list, so it needs at least as many entries as there are
     * titles; a third title would throw ArrayIndexOutOfBoundsException.
     */
    private String[] id = {"1", "2"};

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.wallet_recharge_record_activity;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        initViewPager();
    }

    private void initViewPager() {
        List<String> titleLis = new ArrayList<>();
        titleLis.add("流水明细");
        titleLis.add("充值明细");
        for (int i = 0; i < titleLis.size(); i++) {
            fragments.add(WalletRechargeRecordFragment.getInstance(id[i]));
        }

        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(),
                fragments, titleLis));
        // With only two pages, a limit of 2 keeps both fragments alive while swiping.
        viewPager.setOffscreenPageLimit(2);
        xTablayout.setupWithViewPager(viewPager);
        xTablayout.setupWithViewPager(viewPager);
    }
}
