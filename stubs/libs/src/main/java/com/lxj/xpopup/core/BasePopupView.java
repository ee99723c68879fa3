// Stand-in for XPopup's BasePopupView: a full-screen layer shown in a Dialog that holds the
// popup's content (getImplLayoutId() inflated, or a view built by a subclass). onCreate() runs
// once, before the first show; a touch outside the content or Back dismisses it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {

    /** Set by XPopup.Builder: the view an attached popup is placed at. */
    public View atView;
    /** Set by XPopup.Builder: the side a drawer opens from. */
    public PopupPosition popupPosition;

    protected View contentView;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content; by default getImplLayoutId() inflated into this popup. */
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the content sits inside the full-screen layer; centred by default. */
    protected FrameLayout.LayoutParams contentLayoutParams(ViewGroup.LayoutParams given) {
        int w = given != null ? given.width : LayoutParams.WRAP_CONTENT;
        int h = given != null ? given.height : LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(w, h, Gravity.CENTER);
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            contentView = createContentView();
            contentView.setClickable(true);
            addView(contentView, contentLayoutParams(contentView.getLayoutParams()));
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && contentView != null) {
            Rect r = new Rect();
            contentView.getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    /** Transparent layer, for popups that show no shadow behind them. */
    protected void clearShadow() {
        setBackgroundColor(Color.TRANSPARENT);
    }
}
