/*
 * A form screen on BaseMvpAcitivity with no presenter or view, since createPresenter and
 * createView both return null. initWidget finds the inputs and wires the title bar and the confirm
 * button. Confirm trims both inputs and refuses empty ones with a toast. Otherwise it returns them
 * to the caller and finishes.
 */
package com.sytero.driver.home;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.util.utilcode.util.StringUtils;
import com.sytero.driver.R;
import com.sytero.driver.titlebar.widget.CommonTitleBar;

/**
 * Sender's contact form opened from the map: name and phone go back to the caller as the extras
 * "name" and "mobile" with RESULT_OK; back leaves without a result.
 */
public class SendInfoActivity extends BaseMvpAcitivity {

    CommonTitleBar titleBar;
    EditText etName;
    EditText etPhone;
    TextView tvConfirm;

    @Override
    public int getContentId() {
        return R.layout.home_send_info_activity;
    }

    @Override
    protected void initWidget() {
        titleBar = findViewById(R.id.title_bar);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvConfirm = findViewById(R.id.tv_confirm);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String mobile = etPhone.getText().toString().trim();
            // Because of the trim above, whitespace-only input counts as empty, and the screen
            // stays open for the user to complete it.
            if (StringUtils.isEmpty(name) || StringUtils.isEmpty(mobile)) {
                showToast("请填写信息完整后再提交");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("name", name);
            intent.putExtra("mobile", mobile);
            // setResult comes before finish so the caller receives the result when the screen
            // closes.
            setResult(RESULT_OK, intent);
            finish();
        });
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
}
