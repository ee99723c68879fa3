// Stand-in for PictureSelector 2.x's PictureMimeType: the media kind and file suffix the app names.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    /** Media kind "images"; the stand-in picker lists image files only. */
    public static int ofImage() {
        return 1;
    }
}
