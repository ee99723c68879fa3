/*
 * Opens the PictureSelector image gallery with one fixed set of options, started from an activity
 * or a fragment. Each create overload builds a new selector bound to its host and then calls
 * config. config launches the gallery for a result under PictureConfig.CHOOSE_REQUEST, so the host
 * receives the picks in its result callback. One lazily made instance is shared, and deleteCache
 * clears the library's cache directory.
 */
package com.sytero.driver.wiget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.sytero.driver.R;

import java.util.List;

public class PictureSelectorConfig {
    /**
     * volatile plus the second null check inside the lock lets getInstance create only one
     * instance even when threads race past the first check.
     */
    private static volatile PictureSelectorConfig selectorConfig;
    private PictureSelector mPictureSelector;

    private PictureSelectorConfig() {
    }

    public static PictureSelectorConfig getInstance() {
        if (null == selectorConfig) {
            synchronized (PictureSelectorConfig.class) {
                if (null == selectorConfig) {
                    selectorConfig = new PictureSelectorConfig();
                }
            }
        }
        return selectorConfig;
    }

    public void create(Activity activity, List<LocalMedia> list, boolean circleDimmed) {
        mPictureSelector = PictureSelector.create(activity);
        // The two overloads without a count cap the selection at one image.
        config(list, 1, circleDimmed);
    }

    public void create(Fragment fragment, List<LocalMedia> list, boolean circleDimmed) {
        mPictureSelector = PictureSelector.create(fragment);
        config(list, 1, circleDimmed);
    }

    public void create(Activity activity, List<LocalMedia> list, int maxSelectNum, boolean circleDimmed) {
        mPictureSelector = PictureSelector.create(activity);
        config(list, maxSelectNum, circleDimmed);
    }

    /**
     * mPictureSelector must be set by a create call before this runs, because config dereferences
     * it.
     */
    private void config(List<LocalMedia> list, int maxSelectNum, boolean circleDimmed) {
        // Multiple mode with a minimum of 1 and the given maximum bounds how many images come
        // back, and list pre-ticks images the caller already holds.
        mPictureSelector.openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_theme_style)//主题样式设置
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(4, 3)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(circleDimmed)// 是否圆形裁剪
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(list)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Clears the library's cache directory for the given context and does not touch
     * mPictureSelector.
     */
    public void deleteCache(Context context) {
        PictureFileUtils.deleteCacheDirFile(context);
    }
}
