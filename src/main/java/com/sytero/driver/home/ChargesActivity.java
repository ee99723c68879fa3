/*
 * Shows the charge standards for a city. A non-auto-playing carousel of appoint car types drives a
 * list of the selected type's child entries and a bottom note. Separate lists show non-appoint
 * goods and extra charges. processLogic asks the presenter for hot cities and for the data of the
 * city named in the intent, and the view methods below receive the results. Tapping the title
 * opens a city picker. Picking a city reloads all sections, and its locate request uses AliMapUtil
 * to report the current city back to the picker.
 */
package com.sytero.driver.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.helper.ImageLoaderHelper;
import com.stx.xhb.xbanner.XBanner;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;
import com.sytero.driver.R;
import com.sytero.driver.alimap.AliMapUtil;
import com.sytero.driver.callback.MapCallback;
import com.sytero.driver.home.adapter.ChargesNoAppointEntity;
import com.sytero.driver.home.adapter.ChargesNormalAdapter;
import com.sytero.driver.home.entity.AppointCarTypeEntity;
import com.sytero.driver.home.entity.ChargesNormalEntity;
import com.sytero.driver.home.mvp.contract.ChargesContract;
import com.sytero.driver.home.mvp.presenter.ChargesPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChargesActivity extends BaseMvpAcitivity<ChargesContract.ChargesView, ChargesContract.ChargesPresenter>
        implements ChargesContract.ChargesView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner_pager)
    XBanner bannerPager;
    @BindView(R.id.rv_appoint_car)
    RecyclerView rvAppointCar;
    @BindView(R.id.rv_no_appoint_car)
    RecyclerView rvNoAppointCar;
    @BindView(R.id.rv_extra_money)
    RecyclerView rvExtraMoney;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    /**
     * Created in setBannerData; setAppointCarData uses it, so page selection must not be handled
     * before the banner data arrives.
     */
    private ChargesNormalAdapter.AppointAdapter mAppointAdapter;
    /**
     * Starts empty and is replaced by setHotCity; the picker reads it on each title tap, so a tap
     * before the hot-city reply shows no hot cities.
     */
    private List<HotCity> mHotCities = new ArrayList<>();

    @Override
    protected void initWidget() {
        ivBack.setOnClickListener((v) -> finish());
        tvTitle.setOnClickListener(v -> {
            CityPicker.from(this) //activity或fragment
                    .enableAnimation(true)//启用动画效果，默认无
                    .setHotCities(mHotCities)    //指定热门城市
                    .setOnPickListener(new OnPickListener() {
                        @Override
                        public void onPick(int position, City data) {
                            // The title shows the picked city, and the presenter reloads every
                            // section for that city name.
                            tvTitle.setText("收费标准-"+data.getName());
                            mPresenter.setData(data.getName(),"");
                        }

                        @Override
                        public void onLocate() {//定位接口，需要实现
                            // The callback passes the located city name into the open picker as a
                            // successful locate; only the city name comes from the fix.
                            new AliMapUtil(ChargesActivity.this.getContext(), new MapCallback() {
                                @Override
                                public void callback(AMapLocation location) {
                                    CityPicker.from(mActivity).locateComplete(new LocatedCity(location.getCity(), "", ""), LocateState.SUCCESS);
                                }
                            });
                        }

                        @Override
                        public void onCancel() {
                            showToast("取消选择");
                        }
                    })
                    .show();
        });
    }

    @Override
    protected void processLogic() {
        // Both requests are issued at start; the initial city name is read from the intent extra
        // "city".
        mPresenter.getHotCity();
        mPresenter.setData(getIntent().getStringExtra("city"),"");
    }

    @Override
    public ChargesContract.ChargesPresenter createPresenter() {
        return new ChargesPresenter();
    }

    @Override
    public ChargesContract.ChargesView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.home_charges_activity;
    }

    /**
     * 设置Banner数据
     *
     * @param appointCarTypeEntities
     */
    @Override
    public void setBannerData(List<AppointCarTypeEntity> appointCarTypeEntities) {
        // A new adapter with an empty list is attached on each call; its rows are filled only when
        // a page is selected.
        mAppointAdapter = new ChargesNormalAdapter.AppointAdapter(new ArrayList<>());
        rvAppointCar.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAppointCar.setAdapter(mAppointAdapter);
        // Binds each carousel page from its AppointCarTypeEntity: the end arrows are hidden, then
        // title, load, spec, volume and image are filled in.
        bannerPager.loadImage(((banner, model, view, position) -> {
            if (position == 0) {
                view.findViewById(R.id.iv_car_up).setVisibility(View.INVISIBLE);
            }
            // With three car types, page 0 hides iv_car_up and page 2 hides iv_car_next, while
            // page 1 keeps both arrows.
            if (position == banner.getRealCount() - 1) {
                view.findViewById(R.id.iv_car_next).setVisibility(View.INVISIBLE);
            }
            TextView tvCarName = view.findViewById(R.id.tv_car_name);
            TextView tvCarWeight = view.findViewById(R.id.tv_car_weight);
            TextView tvCarSize = view.findViewById(R.id.tv_car_size);
            TextView tvVolume = view.findViewById(R.id.tv_volume);
            ImageView ivCar = view.findViewById(R.id.iv_car);
            AppointCarTypeEntity entity = (AppointCarTypeEntity) model;
            tvCarName.setText(entity.getTitle());
            tvCarWeight.setText(entity.getLoad());
            tvCarSize.setText(entity.getSpec());
            tvVolume.setText(entity.getVolume());
            ImageLoaderHelper.getInstance().load(getContext(),entity.getImg_url(),ivCar);
        }));
        bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position indexes the same list given to setBannerData, so the child rows and
                // bottom note match the car type shown.
                AppointCarTypeEntity entity = appointCarTypeEntities.get(position);
                setAppointCarData(entity.getChild());
                tvBottom.setText(entity.getAdded());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        bannerPager.setBannerData(R.layout.activity_main_car, appointCarTypeEntities);
        // Runs the selection handling for page 0 directly, so the first type's children and note
        // appear without a swipe; it must follow the listener and the data being set.
        bannerPager.onPageSelected(0);
        // Auto-play is off, so pages change only when the user swipes.
        bannerPager.setAutoPlayAble(false);
    }

    @Override
    public void setNoAppointData(List<ChargesNormalEntity.GoodsBean> list) {
        // Each goods group becomes two rows, a header holding its head text and an item holding
        // its child. Groups A and B give the rows header A, A's child, header B, B's child, so n
        // groups yield 2n rows.
        List<ChargesNoAppointEntity> noAppointItems = new ArrayList<>();
        for (ChargesNormalEntity.GoodsBean bean:list){
            //二级菜单
            noAppointItems.add(new ChargesNoAppointEntity(true,bean.getHead()));
            noAppointItems.add(new ChargesNoAppointEntity(bean.getChild()));
        }
        ChargesNormalAdapter.NoAppointAdapter adapter = new ChargesNormalAdapter.NoAppointAdapter(noAppointItems);
        rvNoAppointCar.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNoAppointCar.setAdapter(adapter);
    }

    @Override
    public void setExtraData(List<ChargesNormalEntity.ExtraBean> list) {
        ChargesNormalAdapter.ExtraAdapter adapter = new ChargesNormalAdapter.ExtraAdapter(list);
        rvExtraMoney.setLayoutManager(new LinearLayoutManager(getContext()));
        rvExtraMoney.setAdapter(adapter);
    }

    @Override
    public void setHotCity(List<HotCity> mHotCities) {
        // Keeps the given list itself rather than a copy; the picker receives it on the next title
        // tap.
        this.mHotCities = mHotCities;
    }

    private void setAppointCarData(List<AppointCarTypeEntity.ChildBean> list) {
        // setNewData replaces the list's contents and needs mAppointAdapter to have been created
        // by setBannerData.
        mAppointAdapter.setNewData(list);
    }

}
