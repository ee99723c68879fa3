/*
 * Builds a title bar entirely in code: the constructor reads the XML attributes once, recycles
 * them, and then adds each child view with RelativeLayout rules. The centre text is always added.
 * The left and right slots each take a custom layout when one is given, otherwise the built-in
 * buttons. Clicks on the built-in buttons go through notifyClick to the single listener, and
 * clicks that arrive before setListener are dropped. Custom views get no click handling here, so
 * callers reach them through the getters.
 */
package com.sytero.driver.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytero.driver.R;

/**
 * Title bar of the screens, built in code: centre text, a left back button (or a left custom
 * view), a right text, a right image button and a right custom view, all set from the XML
 * attributes of res/values/attrs.xml. Clicks go to the listener as ACTION_LEFT_BUTTON (back),
 * ACTION_RIGHT_TEXT (extra = its text) and ACTION_RIGHT_BUTTON (right image).
 */
public class CommonTitleBar extends RelativeLayout {

    /**
     * Action codes passed to onClicked; the listener tells the buttons apart by these values.
     */
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    private static final int TEXT_COLOR = Color.parseColor("#333333");

    private TextView tvCenter;
    private View leftCustomView;
    private View rightCustomView;
    /**
     * Null until setListener is called; notifyClick checks for this.
     */
    private OnTitleBarListener listener;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        String centerText = a.getString(R.styleable.CommonTitleBar_titleCenterText);
        // The back button shows unless the attribute is set to false.
        boolean showBack = a.getBoolean(R.styleable.CommonTitleBar_titleShowBack, true);
        String rightText = a.getString(R.styleable.CommonTitleBar_titleRightText);
        Drawable rightImage = a.getDrawable(R.styleable.CommonTitleBar_titleRightImage);
        // A resource id of 0 means no custom layout was given.
        int leftLayout = a.getResourceId(R.styleable.CommonTitleBar_titleLeftCustomView, 0);
        int rightLayout = a.getResourceId(R.styleable.CommonTitleBar_titleRightCustomView, 0);
        a.recycle();

        // A minimum, not a fixed height, so a taller custom view can still grow the bar.
        setMinimumHeight(dp(48));
        LayoutInflater inflater = LayoutInflater.from(context);

        // centre text
        tvCenter = new TextView(context);
        tvCenter.setTextColor(TEXT_COLOR);
        tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvCenter.setSingleLine(true);
        tvCenter.setEllipsize(TextUtils.TruncateAt.END);
        // A long title is cut to one line and ends in an ellipsis instead of pushing into the side
        // buttons.
        tvCenter.setMaxWidth(dp(220));
        tvCenter.setText(centerText);
        LayoutParams centerLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar, not between the side views, so the title stays centred
        // whatever is on either side.
        centerLp.addRule(CENTER_IN_PARENT);
        addView(tvCenter, centerLp);

        // left part: a custom view, else the back button
        if (leftLayout != 0) {
            // Inflating with attachToRoot false still builds the layout params from this
            // RelativeLayout, which is what makes the cast on the next line valid.
            leftCustomView = inflater.inflate(leftLayout, this, false);
            LayoutParams lp = (LayoutParams) leftCustomView.getLayoutParams();
            lp.addRule(ALIGN_PARENT_LEFT);
            lp.addRule(CENTER_VERTICAL);
            addView(leftCustomView, lp);
        } else if (showBack) {
            TextView back = newTextButton(context, "<");
            back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // The back button passes no extra.
            back.setOnClickListener(v -> notifyClick(v, ACTION_LEFT_BUTTON, null));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_LEFT);
            lp.addRule(CENTER_VERTICAL);
            addView(back, lp);
        }

        // right part: a custom view, else the image button and / or the text
        if (rightLayout != 0) {
            rightCustomView = inflater.inflate(rightLayout, this, false);
            LayoutParams lp = (LayoutParams) rightCustomView.getLayoutParams();
            lp.addRule(ALIGN_PARENT_RIGHT);
            lp.addRule(CENTER_VERTICAL);
            addView(rightCustomView, lp);
        } else {
            // Holds the id of the right image view, or 0 when there is none, so the text can be
            // placed next to it.
            int rightOf = 0;
            if (rightImage != null) {
                ImageView ivRight = new ImageView(context);
                // A generated id is needed because LEFT_OF refers to views by id.
                ivRight.setId(View.generateViewId());
                ivRight.setImageDrawable(rightImage);
                ivRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ivRight.setPadding(dp(12), dp(12), dp(12), dp(12));
                ivRight.setOnClickListener(v -> notifyClick(v, ACTION_RIGHT_BUTTON, null));
                LayoutParams lp = new LayoutParams(dp(48), dp(48));
                lp.addRule(ALIGN_PARENT_RIGHT);
                lp.addRule(CENTER_VERTICAL);
                addView(ivRight, lp);
                rightOf = ivRight.getId();
            }
            if (!TextUtils.isEmpty(rightText)) {
                TextView tvRight = newTextButton(context, rightText);
                tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // The extra is read at click time, so it reflects any text set after construction.
                tvRight.setOnClickListener(v -> notifyClick(v, ACTION_RIGHT_TEXT, tvRight.getText().toString()));
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.addRule(CENTER_VERTICAL);
                // With both present, the text sits just left of the image; otherwise the text
                // takes the right edge.
                if (rightOf != 0) {
                    lp.addRule(LEFT_OF, rightOf);
                } else {
                    lp.addRule(ALIGN_PARENT_RIGHT);
                }
                addView(tvRight, lp);
            }
        }
    }

    private TextView newTextButton(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(TEXT_COLOR);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(16), dp(12), dp(16), dp(12));
        return tv;
    }

    private void notifyClick(View v, int action, String extra) {
        if (listener != null) {
            listener.onClicked(v, action, extra);
        }
    }

    /**
     * Converts dp to pixels and truncates the fraction: at density 1.5, dp(48) gives 72 px, and at
     * density 2.0 it gives 96 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getCenterTextView() {
        return tvCenter;
    }

    /**
     * Returns null when no left custom layout was given.
     */
    public View getLeftCustomView() {
        return leftCustomView;
    }

    /**
     * Returns null when no right custom layout was given; in that case the built-in right buttons
     * were made instead.
     */
    public View getRightCustomView() {
        return rightCustomView;
    }
}
