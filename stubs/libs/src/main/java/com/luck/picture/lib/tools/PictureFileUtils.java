// Stand-in for PictureSelector 2.x's PictureFileUtils: the picker's cache folder of compressed images.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /** Folder where the stand-in picker writes compressed copies. */
    public static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "picture_cache");
    }

    /** Deletes the compressed copies written by the picker. */
    public static void deleteCacheDirFile(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files == null) return;
        for (File f : files) {
            f.delete();
        }
    }
}
