/*
 * Pages a caller-supplied list of views in a ViewPager. A view is added to the container when its
 * page is instantiated and removed when it is destroyed, and taps on any page go to an optional
 * click callback.
 */
package com.sytero.driver.wiget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private List<View> mObjects = new ArrayList<>();

    public BannerPagerAdapter(List<View> objects, OnBannerItemClick onBannerItemClick) {
        this.mObjects = objects;
        this.mOnBannerItemClick = onBannerItemClick;
    }

    private OnBannerItemClick mOnBannerItemClick;

    public void setOnBannerItemClickListener(OnBannerItemClick onBannerItemClickListener) {
        this.mOnBannerItemClick = onBannerItemClickListener;

    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page object returned is the view itself, which is why isViewFromObject compares by
        // identity and destroyItem can cast the object back to View. Adding a view that already
        // has a parent makes addView throw.
        container.addView(mObjects.get(position));
        View view = mObjects.get(position);
        // The callback runs when the page is tapped, and gets the view and its position.
        view.setOnClickListener(v -> {
            if (mOnBannerItemClick != null) {
                mOnBannerItemClick.onItemClick(view, position);
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnBannerItemClick {
        void onItemClick(View view, int position);
    }

}
