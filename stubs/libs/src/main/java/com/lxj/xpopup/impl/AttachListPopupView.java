// Stand-in for XPopup's attach list: a white list of entries (with an icon where one is given)
// placed under the view it is attached to; choosing an entry closes the list and calls
// OnSelectListener with its position and text. Built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {

    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener listener) {
        super(context);
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.selectListener = listener;
        clearShadow();
    }

    @Override
    protected View createContentView() {
        Context c = getContext();
        float dp = c.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * dp);
        LinearLayout list = new LinearLayout(c);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.setElevation(4 * dp);
        list.setMinimumWidth((int) (120 * dp));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(c);
            item.setText(data[i]);
            item.setTextSize(15);
            item.setTextColor(0xFF333333);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(pad);
            }
            // The list always closes before OnSelectListener runs. This stub has no way to keep it
            // open, unlike XPopup, whose builder's autoDismiss option can.
            item.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) selectListener.onSelect(position, data[position]);
            });
            list.addView(item, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        list.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return list;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(ViewGroup.LayoutParams given) {
        int gravity = atView == null ? Gravity.CENTER : Gravity.TOP | Gravity.LEFT;
        return new FrameLayout.LayoutParams(given.width, given.height, gravity);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (atView == null || contentView == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        atView.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int x = Math.max(0, Math.min(at[0] - self[0], getWidth() - contentView.getWidth()));
        int y = at[1] - self[1] + atView.getHeight();
        if (y + contentView.getHeight() > getHeight()) {
            y = Math.max(0, at[1] - self[1] - contentView.getHeight());
        }
        contentView.setTranslationX(x);
        contentView.setTranslationY(y);
    }
}
