/*
 * Shows a web page in an embedded browser, with an optional agree/disagree bar for privacy
 * consent. The url and the bar flag come from launch extras, and these must be injected before
 * initView loads the page. Back, from either the title bar or the key, first walks the web history
 * and finishes the activity once none is left. Pause, resume and destroy are passed on to the
 * browser's lifecycle.
 */
package com.sytero.driver.wiget;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

public class WebViewActivity extends AppCompatActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.ll_agree_view)
    LinearLayout agreeView;
    @BindView(R.id.tv_agree)
    TextView agreeBtn;
    @BindView(R.id.tv_disagree)
    TextView disAgreeBtn;

    /**
     * Default used when no injection sets it; initView loads this address.
     */
    String url = "";

    /**
     * When true, initView shows the consent bar and wires its buttons.
     */
    boolean showAgreeView = false;

    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Views must be bound and extras injected before initView runs, because it reads
        // linearLayout, titleBar and url.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
    }

    private void initView(){
        // The browser fills linearLayout and starts loading url immediately.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件 ,如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()//使用默认进度条
                .setWebChromeClient(new MyWebChromeClient())//设置 WebChromeClient
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go(url); //WebView载入该url地址的页面并显示

        // Both buttons record the choice in the app model and then close the activity.
        if (showAgreeView){
            agreeView.setVisibility(View.VISIBLE);
            agreeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 同意
                    App.getModel().setPrivacy_20200810_Agreed(true);
                    finish();
                }
            });

            disAgreeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 不同意
                    App.getModel().setPrivacy_20200810_Agreed(false);
                    finish();
                }
            });
        }

        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                // back() returns false when the page has no history to return to, and the activity
                // closes in that case.
                if (!mAgentWeb.back()){
                    finish();
                }
            }
        });
    }

    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title != null){
                // Each page title replaces the title bar text; a null title leaves it as it is.
                titleBar.getCenterTextView().setText(title);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while web history remains. Otherwise back finishes the activity and is
        // reported unhandled; other keys get their usual handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb.back()) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Guarded because the browser exists only after initView has run; the same check appears
        // in onResume and onDestroy.
        if (mAgentWeb != null){
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null){
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null){
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
