/*
 * Drives an order-entry home screen with a side drawer, an advertising banner, a vehicle banner,
 * goods-category and time pickers, and an editable list of delivery addresses. initWidget wires
 * the drawer, navigation and pickers, and processLogic sets up the banners, the address list and
 * the assign-car radio buttons. Tapping an address row opens AliMap for a result, using the row
 * index as the request code. onActivityResult writes the returned place back into that row. The
 * top banner autoplays only between onResume and onPause or onStop.
 */
package com.sytero.driver.home;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.stx.xhb.xbanner.XBanner;
import com.sytero.driver.R;
import com.sytero.driver.alimap.AliMap;
import com.sytero.driver.home.adapter.AddressAdapter;
import com.sytero.driver.home.entity.AddressItemEntity;
import com.sytero.driver.home.mvp.contract.MainContract;
import com.sytero.driver.home.mvp.presenter.MainPresenter;
import com.sytero.driver.login.LoginActivity;
import com.sytero.driver.mine.ServiceActivity;
import com.sytero.driver.notice.NoticeActivity;
import com.sytero.driver.wallet.WalletActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MainActivity2 extends BaseMvpAcitivity<MainContract.MainView, MainContract.MainPresenter> implements MainContract.MainView
{
	@BindView(R.id.iv_back)
	ImageView     ivBack;
	@BindView(R.id.iv_logo)
	ImageView     ivLogo;
	@BindView(R.id.iv_notice)
	ImageView     ivNotice;
	@BindView(R.id.banner)
	XBanner banner;
	@BindView(R.id.tv_use_now)
	TextView      tvUseNow;
	@BindView(R.id.iv_profile_back)
	ImageView     ivProfileBack;
	@BindView(R.id.iv_profile_head)
	ImageView     ivProfileHead;
	@BindView(R.id.drawerLayout)
	DrawerLayout  drawerLayout;
	@BindView(R.id.tv_category_spanner)
	TextView      tvCategorySpanner;
	@BindView(R.id.tv_time_pick)
	TextView      tvTimePick;
	@BindView(R.id.tv_specification)
	TextView      tvSpecification;
	@BindView(R.id.et_weight)
	EditText      etWeight;
	@BindView(R.id.et_chang)
	EditText      etChang;
	@BindView(R.id.et_gao)
	EditText      etGao;
	@BindView(R.id.et_kuan)
	EditText      etKuan;
	@BindView(R.id.rv_address)
	RecyclerView  rvAddress;
	@BindView(R.id.tv_add_address)
	TextView      tvAddAddress;
	@BindView(R.id.cb_assign_yes)
	RadioButton   cbAssignYes;
	@BindView(R.id.cb_assign_no)
	RadioButton   cbAssignNo;
	@BindView(R.id.tv_weight)
	TextView      tvWeight;
	@BindView(R.id.banner_car)
	XBanner bannerCar;
	@BindView(R.id.rv_safe)
	RecyclerView  rvSafe;
	@BindView(R.id.cb_safe_yes)
	RadioButton   cbSafeYes;
	@BindView(R.id.cb_safe_no)
	RadioButton   cbSafeNo;
	@BindView(R.id.tv_safe_introduce)
	TextView      tvSafeIntroduce;
	@BindView(R.id.ll_reservation)
	LinearLayout  llReservation;
	@BindView(R.id.ll_safe)
	LinearLayout  llSafe;
	@BindView(R.id.tv_login_now)
	TextView      tvLoginNow;
	@BindView(R.id.tv_content1)
	TextView      tvContent1;

	private AddressAdapter mAddressAdapter;


	@Override
	public int getContentId()
	{
		return R.layout.activity_main2;
	}

	@Override
	public void setData()
	{

	}

	@Override
	protected void initWidget()
	{
		// The back icon opens the drawer from the start edge, and the profile back icon closes it.
		ivBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				drawerLayout.openDrawer(Gravity.START);
			}
		});
		ivNotice.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				startActivity(new Intent(MainActivity2.this, NoticeActivity.class));
			}
		});
		ivProfileBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				drawerLayout.closeDrawer(Gravity.START);
			}
		});
		tvCategorySpanner.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				setGoodsCategory();
			}
		});
		tvTimePick.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				//时间选择器
				TimePickerView pvTime = new TimePickerBuilder(MainActivity2.this, new OnTimeSelectListener()
				{
					@Override
					public void onTimeSelect(Date date, View v)
					{//选中事件回调
						// The picked Date is formatted as year-month-day followed by 24-hour hour
						// and minute.
						SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
						tvTimePick.setText(simpleDateFormat.format(date));

					}
				}).setType(new boolean[]{false, false, true, true, true, false}).build();
				pvTime.show();
			}
		});
		tvLoginNow.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				startActivity(new Intent(MainActivity2.this, LoginActivity.class));
			}
		});
		tvUseNow.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				startActivity(new Intent(MainActivity2.this, OrderConfirmActivity.class));
			}
		});
		tvSafeIntroduce.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{

			}
		});
	}

	@Override
	protected void processLogic()
	{
		setTopBanner();
		setCarBanner();
		initAddressAdapter();
		assignCar();
	}

	@Override
	public MainContract.MainPresenter createPresenter()
	{
		return new MainPresenter();
	}

	@Override
	public MainContract.MainView createView()
	{
		return this;
	}

	/**
	 * 主页广告
	 */
	private void setTopBanner()
	{
		String[] images = {"http://s2.nuomi.bdimg.com/upload/deal/2014/1/V_L/623682-1391756281052.jpg",
		                   "http://img5.imgtn.bdimg.com/it/u=4246510199,2069483326&fm=206&gp=0.jpg",
		                   "http://img5.imgtn.bdimg.com/it/u=2026257126,3002325057&fm=206&gp=0.jpg"};

		// The image URLs are wrapped by BannerDataUtil and loaded through BannerImageLoad.
		banner.loadImage(new BannerImageLoad());
		banner.setAutoPlayAble(true);
		banner.setBannerData(BannerDataUtil.getUrls(Arrays.asList(images)));
	}

	/**
	 * 轿车banner
	 */
	private void setCarBanner()
	{

		bannerCar.loadImage(new XBanner.XBannerAdapter()
		{
			@Override
			public void loadBanner(XBanner banner, Object model, View view, int position)
			{

				// Hides the up arrow on the first page and the next arrow on the last page. With
				// realCount 3, page 0 loses its up arrow and page 2 loses its next arrow, and a
				// single page loses both.
				if (position == 0)
				{
					view.findViewById(R.id.iv_car_up).setVisibility(View.GONE);
				}
				if (position == banner.getRealCount() - 1)
				{
					view.findViewById(R.id.iv_car_next).setVisibility(View.GONE);
				}
			}
		});
		bannerCar.setBannerData(R.layout.activity_main_car, BannerDataUtil.getUrls(new ArrayList<String>()));
	}

	/**
	 * 货物种类选择器
	 */
	private void setGoodsCategory()
	{
		new XPopup.Builder(getContext())
				.atView(tvCategorySpanner)  // 依附于所点击的View
				.asAttachList(new String[]{"分享", "编辑", "不带icon"},
						new int[]{R.mipmap.ic_launcher, R.mipmap.ic_launcher},
						new OnSelectListener()
						{
							@Override
							public void onSelect(int position, String text)
							{
								// Shows the chosen label in the spinner text and confirms it with
								// a toast.
								tvCategorySpanner.setText(text);
								showToast("click " + text);
							}
						})
				.show();
	}

	/**
	 * 收货地址初始化
	 */
	private void initAddressAdapter()
	{
		// The list starts with two sample rows, given as name then detail address.
		List<AddressItemEntity> list = new ArrayList<>();
		list.add(new AddressItemEntity("示例大厦", "示例区示例路"));
		list.add(new AddressItemEntity("示例花园", "示例区示例街"));
		rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
		mAddressAdapter = new AddressAdapter(list);
		rvAddress.setAdapter(mAddressAdapter);

		mAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
		{
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position)
			{
				// The tapped position doubles as the request code. onActivityResult compares
				// against it, so tapping row 1 sends code 1 and the result is written to row 1.
				// FROM_ADDRESS travels only as the "from" extra.
				selectAddressPoint = position;
				Intent intent = new Intent(getContext(), AliMap.class);
				intent.putExtra("from", FROM_ADDRESS);
				startActivityForResult(intent, selectAddressPoint);

			}
		});
		mAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
		{
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
			{
				switch (view.getId())
				{
					case R.id.tv_delete:
						// Removes the row whose delete child was tapped, then redraws the whole
						// list.
						adapter.remove(position);
						adapter.notifyDataSetChanged();
						break;
					default:
						break;
				}
			}
		});
		tvAddAddress.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Starting from two rows and adding one placeholder per tap, the list grows to at
				// most 9 rows before this branch blocks further additions.
				if (mAddressAdapter.getData()
						.size() == 9)
				{
					showToast("最多可添加8个收货地址");
				}
				else
				{
					mAddressAdapter.addData((new AddressItemEntity("请输入收货地址", "")));
					mAddressAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * 选择否时轿车不可见
	 */
	private void assignCar()
	{
		// Each radio button reacts only when it becomes checked. Yes shows the vehicle banner and
		// no hides it, and until one is picked the layout's visibility applies.
		cbAssignYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if (isChecked)
					bannerCar.setVisibility(View.VISIBLE);
			}
		});
		cbAssignNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if (isChecked)
					bannerCar.setVisibility(View.GONE);

			}
		});
	}

	/**
	 * Of the five bound entries, only service and wallet open a screen here.
	 */
	@OnClick({R.id.ll_order, R.id.ll_wallet, R.id.ll_service, R.id.ll_setting, R.id.ll_help})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.ll_service:
				gotoActivity(ServiceActivity.class);
				break;
			case R.id.ll_wallet:
				gotoActivity(WalletActivity.class);
				break;
		}
	}

	/**
	 * Sent to AliMap as the "from" extra.
	 */
	public static final int FROM_ADDRESS = 1;

	/**
	 * Index of the last tapped address row, also used as the pending request code.
	 */
	private int selectAddressPoint = 0;


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled. A canceled pick leaves the row unchanged.
		switch (resultCode)
		{
			case RESULT_OK:
				if (requestCode == selectAddressPoint)
				{
					if (data != null)
					{
						String address = data.getStringExtra("address");
						String item    = data.getStringExtra("item");
						mAddressAdapter.getData()
								.set(selectAddressPoint, new AddressItemEntity(item, address));
						mAddressAdapter.notifyDataSetChanged();
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Autoplay runs only while the activity is in the foreground. onPause and onStop both stop
		// it.
		if (banner != null)
			banner.startAutoPlay();
	}

	@Override protected void onPause() {
		super.onPause();
		if (banner != null)
			banner.stopAutoPlay();
	}

	@Override protected void onStop() {
		super.onStop();
		if (banner != null)
			banner.stopAutoPlay();
	}
}
