/*
 * Shows one message. It reads the message id from the launching intent, requests the detail
 * through NoticeModel directly, and fills the title, time and content views when the response
 * arrives. No MVP view or presenter is created, and both factory methods return null.
 */
package com.sytero.driver.notice;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.sytero.driver.R;
import com.sytero.driver.notice.entity.NoticeDetailEntity;
import com.sytero.driver.notice.mvp.NoticeModel;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;

/**
 * 消息详情界面
 */
public class NoticeDetailActivity extends BaseMvpAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void initWidget() {

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {

                // Every title-bar action, whichever button was pressed, closes the screen.
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {

        // NoticeActivity puts the id under this key; if the extra is absent, getStringExtra
        // returns null and null is sent with the request.
        String noticeId = getIntent().getStringExtra("notice_id");
        NoticeModel.getInstance().getNoticeDetail(noticeId, new SimpleCallBack<NoticeDetailEntity>() {
            @Override
            public void onSuccess(NoticeDetailEntity response) {

                // The response fields are copied into the views as returned, with no formatting of
                // the time.
                tvTitle.setText(response.getTitle());
                tvTime.setText(response.getCreate_time());
                tvContent.setText(response.getDetail());
            }
        });
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.home_notice_detail_activity;
    }
}
