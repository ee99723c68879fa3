/*
 * Configures a focusable PopupWindow through the nested builder, whose setters write straight into
 * a private instance before create calls build. build must run before showAtLocation, because
 * showAtLocation uses the PopupWindow that build makes. When dimming is on, showAtLocation lowers
 * the alpha of the Activity window it finds by unwrapping the context, and remembers that window.
 * The dismiss listener set in build then sets alpha back to 1 and forgets the window.
 */
package com.lm.component_base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow around a content view, made with PopupWindowBuilder. With background dark on, the
 * host Activity's window is dimmed to the given alpha while the popup shows.
 */
public class CustomPopWindow {

    private final Context mContext;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means no style was given, so build leaves the PopupWindow's default animation.
     */
    private int mAnimationStyle = -1;
    private boolean mIsBackgroundDark;
    private float mBackgroundDarkValue = 0.7f;
    private PopupWindow mPopupWindow;
    /**
     * The window whose alpha was lowered. It is non-null only between a dimmed show and the
     * dismiss that restores it.
     */
    private Window mWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        // The final true makes the popup focusable.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // Only a style set through the builder replaces the default.
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        // restoreBackground runs however the popup is dismissed, not only through dissmiss.
        mPopupWindow.setOnDismissListener(this::restoreBackground);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (mIsBackgroundDark) {
            // If no Activity is found, nothing is dimmed and mWindow stays null, so
            // restoreBackground later does nothing.
            Activity activity = findActivity(mContext);
            if (activity != null) {
                mWindow = activity.getWindow();
                WindowManager.LayoutParams params = mWindow.getAttributes();
                // With the default of 0.7, the activity window is drawn at 70% opacity while the
                // popup shows.
                params.alpha = mBackgroundDarkValue;
                mWindow.setAttributes(params);
            }
        }
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void restoreBackground() {
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 1.0f;
            mWindow.setAttributes(params);
            // Clearing the reference makes any later dismiss callback a no-op until the next
            // dimmed show.
            mWindow = null;
        }
    }

    private static Activity findActivity(Context context) {
        // Follows getBaseContext through each ContextWrapper layer until an Activity appears. A
        // chain that ends in a context that is not a wrapper returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class PopupWindowBuilder {
        /**
         * The builder fills this one instance, and create returns that same object. Calling create
         * again rebuilds its PopupWindow rather than making a new popup.
         */
        private final CustomPopWindow pop;

        public PopupWindowBuilder(Context context) {
            pop = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            pop.mContentView = view;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            pop.mIsBackgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            pop.mBackgroundDarkValue = alpha;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            pop.mAnimationStyle = animationStyle;
            return this;
        }

        /**
         * Each value is in pixels or is a LayoutParams constant. Both default to WRAP_CONTENT.
         */
        public PopupWindowBuilder size(int width, int height) {
            pop.mWidth = width;
            pop.mHeight = height;
            return this;
        }

        public CustomPopWindow create() {
            return pop.build();
        }
    }
}
