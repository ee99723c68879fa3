/*
 * Shows a fixed screen whose content comes only from its layout, because processLogic does
 * nothing. The only actions close the screen: the title bar and a tap on textView3 both call
 * finish without setting a result.
 */
package com.sytero.driver.login;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class RegisterSubmitActivity extends BaseMvpAcitivity {
  @BindView(R.id.title_bar)
  CommonTitleBar titleBar;
  @BindView(R.id.imageView)
  ImageView imageView;
  @BindView(R.id.textView2)
  TextView textView2;
  @BindView(R.id.textView3)
  TextView textView3;

  @Override
  protected void initWidget() {
    titleBar.setListener((v, action, extra) -> finish());
    // textView3 works as a second close control, with the same effect as the title bar's listener.
    textView3.setOnClickListener(v -> finish());

  }

  @Override
  protected void processLogic() {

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
    return R.layout.register_submit_activity;
  }
}
