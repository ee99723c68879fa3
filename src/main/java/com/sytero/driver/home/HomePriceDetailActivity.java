/*
 * Shows the price breakdown for one order. processLogic passes order_id to the presenter's
 * getData, and the presenter answers through setData, which fills the price, mileage text, note
 * and item list and remembers the city. The title bar's left button closes the screen, and its
 * right text opens ChargesActivity for that city. The activity acts as its own view through
 * createView, with PriceDetailPresenter as its presenter.
 */
package com.sytero.driver.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.sytero.driver.R;
import com.sytero.driver.home.adapter.PriceDetailAdapter;
import com.sytero.driver.home.entity.PriceDetailEntity;
import com.sytero.driver.home.mvp.contract.HomePriceDetailContract;
import com.sytero.driver.home.mvp.presenter.PriceDetailPresenter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

public class HomePriceDetailActivity extends BaseMvpAcitivity<HomePriceDetailContract.PriceDetailView, HomePriceDetailContract.PriceDetailPresenter> implements HomePriceDetailContract.PriceDetailView {

	@BindView(R.id.title_bar)
	CommonTitleBar titleBar;
	@BindView(R.id.tv_price)
	TextView       tvPrice;
	@BindView(R.id.tv_mileage)
	TextView       tvMileage;
	@BindView(R.id.tv_description)
	TextView       tvDescription;
	@BindView(R.id.rv_list)
	RecyclerView   rvList;

	/**
	 * Created once in initAdapter with an empty list; setData swaps its contents through
	 * setNewData.
	 */
	private PriceDetailAdapter mAdapter;
	/**
	 * City of the last loaded price detail, passed on as the "city" extra.
	 */
	private String             defaultCity;

	@Override
	public int getContentId()
	{
		return R.layout.activity_main_price_detail;
	}

	@Override
	protected void initWidget()
	{
		// The adapter is attached before any data arrives, so the list starts out empty.
		initAdapter();
		titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
			@Override
			public void onClicked(View v, int action, String extra)
			{
				switch (action)
				{
					case CommonTitleBar.ACTION_LEFT_BUTTON:
						finish();
						break;
					case CommonTitleBar.ACTION_RIGHT_TEXT:
						// The right text opens the charges screen for the city of the loaded price
						// detail.
						Intent intent = new Intent(HomePriceDetailActivity.this, ChargesActivity.class);
						intent.putExtra("city", defaultCity);
						startActivity(intent);
						break;
				}
			}
		});
	}

	@Override
	protected void processLogic()
	{
		// Sends order_id exactly as the field holds it when this runs; if the "order_id" extra was
		// absent, this is null.
		mPresenter.getData(order_id);

	}

	private void initAdapter()
	{
		mAdapter = new PriceDetailAdapter(new ArrayList<>());
		rvList.setLayoutManager(new LinearLayoutManager(mActivity));
		rvList.setAdapter(mAdapter);
	}

	@Override
	public void setData(PriceDetailEntity entity)
	{
		// defaultCity stays null until the first result arrives, so tapping the right text before then
		// sends a null "city" extra.
		defaultCity = entity.getCity();


		tvPrice.setText(entity.getMoney());
		// The description is wrapped in parentheses, so a desc of "12km" is shown as "(12km)".
		tvMileage.setText("(" + entity.getDesc() + ")");
		// Replaces the adapter's rows with the entity's list instead of appending to them.
		mAdapter.setNewData(entity.getList());
		tvDescription.setText(entity.getNote());
	}

	@Override
	public HomePriceDetailContract.PriceDetailPresenter createPresenter()
	{
		return new PriceDetailPresenter();
	}

	@Override
	public HomePriceDetailContract.PriceDetailView createView()
	{
		return this;
	}

	/**
	 * Public so the ARouter injector can assign it from the "order_id" intent extra;
	 * getStringExtra leaves it null when the extra is missing.
	 */
	public String order_id;
}
