// Stand-in for PictureSelector 2.x's PictureConfig: the constants the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code of the picker's result in onActivityResult. */
    public static final int CHOOSE_REQUEST = 188;
    /** Selection mode: several images may be ticked (up to maxSelectNum). */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
