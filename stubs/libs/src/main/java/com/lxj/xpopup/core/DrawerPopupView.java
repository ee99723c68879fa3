// Stand-in for XPopup's DrawerPopupView: the content fills the height at the left edge, or at
// the right edge when the builder asked for PopupPosition.Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(ViewGroup.LayoutParams given) {
        int w = given != null ? given.width : LayoutParams.WRAP_CONTENT;
        int side = popupPosition == PopupPosition.Right ? Gravity.RIGHT : Gravity.LEFT;
        return new FrameLayout.LayoutParams(w, LayoutParams.MATCH_PARENT, side);
    }
}
