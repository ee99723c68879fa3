/*
 * Loads car types through UtilsModel and shows them in a list, then hands the tapped entry back to
 * the calling activity as its result. processLogic installs an empty adapter before it starts the
 * request, so the success callback has an adapter to fill. A tap returns RESULT_OK with the
 * entry's id under "type" and its title under "name", then closes the screen. The title bar closes
 * the screen without setting a result, so the caller receives Android's default cancelled result.
 */
package com.sytero.driver.login;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.configuration.UtilsModel;
import com.sytero.driver.configuration.entity.CarTypeEntity;
import com.sytero.driver.login.adapter.CarTypeAdapter;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class RegisterCarTypeActivity extends BaseMvpAcitivity {
  public static final int CAR_TYPE_CODE = 1000;
  @BindView(R.id.title_bar)
  CommonTitleBar titleBar;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  private CarTypeAdapter mTypeAdapter;

  @Override
  protected void initWidget() {
    titleBar.setListener((v, action, extra) -> finish());
  }

  private void initAdapter() {
    rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    mTypeAdapter = new CarTypeAdapter(new ArrayList<>());
    rvList.setAdapter(mTypeAdapter);
    // The entry is read from the adapter's current data, so position indexes the list most
    // recently passed to setNewData.
    mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
      CarTypeEntity carTypeEntity = (CarTypeEntity) adapter.getData().get(position);
      Intent intent = new Intent();
      intent.putExtra("type", carTypeEntity.getId());
      intent.putExtra("name", carTypeEntity.getTitle());
      setResult(RESULT_OK, intent);
      finish();
    });
  }

  @Override
  protected void processLogic() {
    initAdapter();
    UtilsModel.getInstance().carType(new SimpleCallBack<List<CarTypeEntity>>() {
      @Override
      public void onSuccess(List<CarTypeEntity> carTypeEntities) {
        // setNewData replaces the empty list given to the adapter in initAdapter and refreshes the
        // rows.
        mTypeAdapter.setNewData(carTypeEntities);
      }

      @Override
      public void onError(ApiException e) {

      }
    });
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
    return R.layout.register_car_type_activity;
  }
}
