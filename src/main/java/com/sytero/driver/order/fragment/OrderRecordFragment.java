/*
 * Hosts the order history screen as three tabs (in progress, completed and cancelled), each an
 * OrderRecordItemFragment built with its matching order type. processLogic builds the pages and
 * ties the tab strip to the pager. setCurrentIndex then lets callers switch tabs. No presenter or
 * view contract is created.
 */
package com.sytero.driver.order.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.component_base.base.adapter.BaseFragmentAdapter;
import com.lm.component_base.base.mvp.BaseMvpFragment;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.order.OrderType;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordFragment extends BaseMvpFragment {

    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    List<Fragment> fragments = new ArrayList<>();
    /**
     * Index-aligned with the titles: in progress, completed, cancelled. The array must be at least
     * as long as the title list.
     */
    private String[] id = new String[]{OrderType.ORDER_RUNNING_NOW, OrderType.ORDER_FINISHED, OrderType.ORDER_CANCELED};

    @Override
    protected void initWidget() {

    }

    @Override
    protected void processLogic() {
        initViewPager();
    }

    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        titles.add("进行中");
        titles.add("已完成");
        titles.add("已取消");
        // The page at index i loads orders of type id[i]. Each page is added to fragments and
        // handed to the pager adapter.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(OrderRecordItemFragment.getInstance(id[i]));
        }
        viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(),
             fragments, titles));
        // With three pages, a limit of 3 keeps every page alive while switching tabs, so none is
        // rebuilt.
        viewPager.setOffscreenPageLimit(3);
        xTablayout.setupWithViewPager(viewPager);

        xTablayout.setupWithViewPager(viewPager);
    }

    /**
     * Only indexes 0 to 2 are accepted. Calls made before the views are bound, out-of-range values
     * and the current tab are all ignored.
     */
    public void setCurrentIndex(int index) {
        if (viewPager != null && index >= 0 && index <= 2) {
            if (index == viewPager.getCurrentItem()) return ;
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_order_record;
    }

    @Override
    protected void initEventAndData() {

    }
}
