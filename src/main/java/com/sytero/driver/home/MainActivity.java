/*
 * Hosts three bottom-navigation tabs (home, order records, mine) in one container and holds back
 * third-party SDK setup until the privacy agreement is accepted. Each tab fragment is created on
 * first selection and switched with hide/show in addFragment, which tracks mCurrentFragment.
 * onCreate runs checkThePrivacy. If the agreement is missing, a non-cancelable dialog offers to
 * exit or to open the policy page, and opening it sets needCheckPrivacy. The next onResume then
 * finishes the activity unless agreement was recorded meanwhile. initWidget selects the home tab
 * and checks for a forced update.
 */
package com.sytero.driver.home;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.dialog.DefaultAlertDialog;
import com.lm.component_base.util.utilcode.util.AppUtils;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.sytero.driver.R;
import com.sytero.driver.alimap.Positioning;
import com.sytero.driver.base.App;
import com.sytero.driver.base.ThirdSdkUtils;
import com.sytero.driver.configuration.UtilsModel;
import com.sytero.driver.configuration.entity.UpdateEntity;
import com.sytero.driver.home.fragment.HomeFragment;
import com.sytero.driver.mine.fragment.MineFragment;
import com.sytero.driver.order.fragment.OrderRecordFragment;
import com.zhouyou.http.callback.SimpleCallBack;

import util.UpdateAppUtils;

public class MainActivity extends BaseMvpAcitivity
{

	@BindView(R.id.container)
	FrameLayout container;
	@BindView(R.id.navigation)
	BottomNavigationView navigation;

	private Fragment myFrag;

	private HomeFragment homeFrag;

	// 当前所在的fragment
	private Fragment mCurrentFragment;

	private Fragment orderFrag;

	/**
	 * Each case builds its fragment only once and reuses it afterwards. Returning true marks the
	 * item as selected, and any other id is rejected.
	 */
	private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
		switch (item.getItemId())
		{
			case R.id.navigation_home:
				if (homeFrag == null)
				{
					homeFrag = new HomeFragment();
				}
				// Refreshes the running order only when the home fragment is already resumed, for
				// example when home is selected again. A brand-new fragment skips this call.
				if (homeFrag.isResumed())
				{
					homeFrag.checkRunningOrder();
				}
				addFragment(R.id.container, homeFrag);
				return true;
			case R.id.navigation_dashboard:
				if (orderFrag == null)
				{
					orderFrag = new OrderRecordFragment();
				}
				addFragment(R.id.container, orderFrag);
				return true;
			case R.id.navigation_notifications:
				if (myFrag == null)
				{
					myFrag = new MineFragment();
				}
				addFragment(R.id.container, myFrag);
				return true;
		}
		return false;
	};

	@Override
	protected void initWidget()
	{
		// The listener is set before the default selection, so setSelectedItemId goes through it
		// and adds the home fragment.
		navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
		//默认选中主页
		navigation.setSelectedItemId(R.id.navigation_home);
		checkUpdate();
	}

	@Override
	public BaseContract.BasePresenter createPresenter()
	{
		// No presenter or view is created for this activity; both factories return null.
		return null;
	}

	@Override
	public BaseContract.BaseView createView()
	{
		return null;
	}

	@Override
	protected void processLogic()
	{
		new Positioning(getContext());
	}

	@Override
	public int getContentId()
	{
		return R.layout.activity_main;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		checkThePrivacy();


	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Push binding is attempted only when an access token is stored, and its result is
		// ignored.
		if (!StringUtils.isEmpty(App.getModel().getAccess_token()))
		{
			UtilsModel.getInstance().bindPush(new SimpleCallBack<Object>() {
				@Override
				public void onSuccess(Object o)
				{

				}
			});
		}

		//检查隐私协议
		if (needCheckPrivacy)
		{
			// The user left to read the policy. Coming back without agreeing closes the activity;
			// agreeing initializes the SDKs.
			if (!App.getModel().isPrivacy_20200810_Agreed())
			{
				finish();
				return;
			}
			else
			{
				ThirdSdkUtils.initSdks(this);
			}
		}
		else
		{
			// The dialog is still up, for example after the app returns from elsewhere. If
			// agreement was recorded in the meantime, the dialog is dismissed and the SDKs start.
			if (privacyDlg != null && privacyDlg.isShowing())
			{
				if (App.getModel().isPrivacy_20200810_Agreed())
				{
					privacyDlg.dismiss();
					ThirdSdkUtils.initSdks(this);
				}
			}
		}
		// Cleared so the finish check applies only to the first resume after the policy page was
		// opened.
		needCheckPrivacy = false;

	}

	@Override
	protected void onStop()
	{
		super.onStop();

	}

	/**
	 * Set to true only by the dialog's positive button, and read and reset in onResume.
	 */
	private boolean             needCheckPrivacy = false;
	private DefaultAlertDialog privacyDlg        = null;

	private void checkThePrivacy()
	{
		// When the agreement already exists, the SDKs start right away. Otherwise they wait until
		// onResume finds agreement recorded.
		if (!App.getModel().isPrivacy_20200810_Agreed())
		{
			// The dialog is built once and shown again on later calls.
			if (privacyDlg == null)
			{
				privacyDlg = new DefaultAlertDialog(MainActivity.this).builder()
						.setCancelable(false)
						.setMsg("尊敬的智慧城配用户，我们的个人信息协议有更新，请认真阅读确认同意之后继续为您提供便捷服务。")
						.setCancelable(false)
						.setNegativeButton("退出", new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								finish();
							}
						})
						.setPositiveButton("查看协议", new DefaultAlertDialog.OnClickListenerAlertDialog()
						{
							@Override
							public void onClick(View v, Dialog dialog)
							{

								ARouter.getInstance()
										.build("/goodsLaLa/webViewActivity")
										.withString("url", App.model.getPrivacy_policy())
										.withBoolean("showAgreeView", true)
										.navigation();

								needCheckPrivacy = true;
								dialog.dismiss();
							}
						});
			}
			privacyDlg.show();
		}
		else
		{
			ThirdSdkUtils.initSdks(this);
		}
	}

	/**
	 * A null fragment is ignored. A fragment that is not yet added gets added, and one already
	 * added is shown. The previous current fragment is hidden in the same transaction, so only one
	 * tab stays visible. mCurrentFragment is updated before the commit.
	 */
	private void addFragment(int containerId, Fragment fragment)
	{
		if (fragment == null)
		{
			return;
		}
		// add show hide 管理页面
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		if (!fragment.isAdded())
		{
			if (mCurrentFragment != null)
			{
				ft.hide(mCurrentFragment).add(containerId, fragment);
			}
			else
			{
				ft.add(containerId, fragment);
			}
		}
		else
		{
			if (mCurrentFragment != null)
			{
				ft.hide(mCurrentFragment).show(fragment);
			}
			else
			{
				ft.show(fragment);
			}
		}

		mCurrentFragment = fragment;
		ft.commit();
	}

	private void checkUpdate()
	{
		UtilsModel.getInstance().checkUpdate(AppUtils.getAppVersionName(), new SimpleCallBack<UpdateEntity>() {
			@Override
			public void onSuccess(UpdateEntity entity)
			{
				// A status of "0" means no update is offered, and nothing is shown.
				if (entity.getStatus().equals("0"))
				{
					return;
				}

				UpdateAppUtils.from(MainActivity.this)
						.checkBy(UpdateAppUtils.CHECK_BY_VERSION_NAME)
						.serverVersionCode(AppUtils.getAppVersionCode() + 1)
						.serverVersionName(entity.getVersion())
						.apkPath(entity.getUrl())
						.showNotification(true)
						.updateInfo(entity.getDesc())
						.downloadBy(UpdateAppUtils.DOWNLOAD_BY_APP)
						.isForce(true)
						.update();
			}
		});
	}

	/**
	 * Because the navigation listener runs addFragment inside setSelectedItemId, mCurrentFragment
	 * already holds the order fragment when checked. Its first page (index 0) is then selected.
	 */
	public void goSeeRunningOrder()
	{
		navigation.setSelectedItemId(R.id.navigation_dashboard);
		if (mCurrentFragment instanceof OrderRecordFragment)
		{
			((OrderRecordFragment) mCurrentFragment).setCurrentIndex(0);
		}
	}
}
