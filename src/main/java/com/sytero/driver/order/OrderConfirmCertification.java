/*
 * A screen where the driver proves delivery with photos. It builds a list of empty photo slots,
 * and a tapped slot opens the picture picker. The picked image's compressed file is uploaded, and
 * the returned address is written into that slot. The OK button sends every slot's address to
 * OrderModel as CONFIRM_TYPE_4 and closes the screen on success. The position field carries the
 * tapped slot from the click handler to onActivityResult, so one pick must finish before another
 * starts.
 */
package com.sytero.driver.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.component_base.entity.KVEntity;
import com.sytero.driver.wiget.PictureSelectorConfig;
import com.lm.component_base.util.UploadEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytero.driver.R;
import com.sytero.driver.base.App;
import com.sytero.driver.configuration.UtilsModel;
import com.sytero.driver.order.adapter.OrderConfirmCertificationAdapter;
import com.sytero.driver.order.mvp.OrderModel;
import com.sytero.driver.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmCertification extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_limit)
    TextView tvLimit;

    public String order_id;

    /**
     * Index of the slot waiting for a photo; written on item click and read when the upload
     * returns.
     */
    private int position = 1;
    private OrderConfirmCertificationAdapter mAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> finish());
    }

    @Override
    protected void processLogic() {
        // 获取最大上传图片数
        int num;
        // The limit arrives as a string; a null or non-numeric value makes parseInt throw, and the
        // count falls back to 6. For example "3" gives three slots.
        try {
            num = Integer.parseInt(App.model.getOrder_finish_up_max());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            num = 6;
        }

        List<KVEntity> data = new ArrayList<>();
        // One entry per allowed photo, each with an empty key; a key filled later marks that slot
        // as having a photo. A count of 0 or less gives an empty list.
        for (int i = num; i > 0; i--) {
            data.add(new KVEntity("", ""));
        }
        mAdapter = new OrderConfirmCertificationAdapter(data);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Saved here because the picker result reaches onActivityResult with no slot index.
            OrderConfirmCertification.this.position = position;
            PictureSelectorConfig.getInstance().create(OrderConfirmCertification.this, null, 1, false);
        });

        tvLimit.setText("请拍照上传您送达时的货物场景照片，来确定您配送完成。最多上传" + num + "张。");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker request is handled; cancels and other request
        // codes fall through.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data == null) return;
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // If the picker returned no media, path stays empty and is still passed to upload.
            String path = "";
            if (result != null && result.size() > 0) {
                path = result.get(0).getCompressPath();
            }
            UtilsModel.getInstance().upload(path, new SimpleCallBack<UploadEntity>() {
                @Override
                public void onSuccess(UploadEntity response) {
                    // Only the first returned address is used; an empty list shows a retry toast
                    // and leaves the slot unchanged.
                    List<String> paths = response.getUpload_list();
                    if (paths.size() > 0) {
                        setImages(paths.get(0), position);
                    } else {
                        showToast("选择图片失败，请重新选择！");
                    }
                }
            });
        }
    }

    private void setImages(String path, int position) {
        // Empty paths are ignored; otherwise the slot's key becomes the uploaded address and the
        // whole list redraws.
        if (TextUtils.isEmpty(path)) return;

        KVEntity entity = mAdapter.getData().get(position);
        entity.setKey(path);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            // Keys are collected in slot order, including empty strings for slots that never got a
            // photo.
            List<String> picList = new ArrayList<>();
            for (KVEntity entity : mAdapter.getData()) {
                picList.add(entity.getKey());
            }

            OrderModel.getInstance().confirm(OrderModel.CONFIRM_TYPE_4, order_id, picList, new SimpleCallBack<Object>() {
                @Override
                public void onSuccess(Object response) {
                    // The screen closes only on a successful response.
                    finish();
                }
            });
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
        return R.layout.order_confirm_certification;
    }
}
