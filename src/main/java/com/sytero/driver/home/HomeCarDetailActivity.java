/*
 * Shows a fixed text describing freight trucks under a title bar. The bar's center text comes from
 * the optional "title" intent extra, and any title-bar action finishes the activity. No presenter
 * or view is used, so createPresenter and createView return null. Html.fromHtml takes the mode
 * argument only on API level N and above, where that overload exists.
 */
package com.sytero.driver.home;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class HomeCarDetailActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @Override
    protected void initWidget() {
        String title = getIntent().getStringExtra("title");
        // Without the extra, the title set in the layout stays.
        if (title != null){
            titleBar.getCenterTextView().setText(title);
        }
        titleBar.setListener((v,action,extra)->{
            finish();
        });
    }

    @Override
    protected void processLogic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.setText(Html.fromHtml("载货汽车，一般称作货车，又称作卡车，包括自卸卡车、牵引卡车、非公路和无路地区的越野卡车和各种专为特殊需要制造的车辆。指主要用于运送货物的汽车，有时也指可以牵引其他车辆的汽车，属于商用车辆类别。一般可依照车的重量分为重型和轻型两种。绝大部分货车都以柴油引擎作为动力来源，但有部分轻型货车使用汽油、石油气或者天然气。"
                    , Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvContent.setText(Html.fromHtml("载货汽车，一般称作货车，又称作卡车，包括自卸卡车、牵引卡车、非公路和无路地区的越野卡车和各种专为特殊需要制造的车辆。指主要用于运送货物的汽车，有时也指可以牵引其他车辆的汽车，属于商用车辆类别。一般可依照车的重量分为重型和轻型两种。绝大部分货车都以柴油引擎作为动力来源，但有部分轻型货车使用汽油、石油气或者天然气。"));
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
        return R.layout.activity_main_car_detail;
    }
}
