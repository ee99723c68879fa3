/*
 * Builds an alert dialog in code. builder() creates a rounded white panel holding a message, a
 * rule and a row of two buttons, and wraps it in a title-less Dialog. Both buttons stay hidden
 * until a setter gives them text. Calls must go in this order: constructor, builder(), setters,
 * show(), because the setters and show() use views that builder() creates. show() hides the
 * divider between the buttons unless both are visible, and sizes the window to 80% of the screen
 * width.
 */
package com.lm.component_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with up to two buttons, built in code. The negative button closes the dialog and then
 * calls its listener; the positive one calls its listener with the dialog, which decides whether
 * to close it.
 */
public class DefaultAlertDialog {

    /**
     * Receives the clicked view and the dialog, so the positive action can decide whether to
     * dismiss.
     */
    public interface OnClickListenerAlertDialog {
        void onClick(View v, Dialog d);
    }

    private final Context context;
    /**
     * Null until builder() runs. isShowing() and dismiss() check for null, but the setters and
     * show() need builder() to have run first.
     */
    private Dialog dialog;
    private TextView msgView;
    private TextView negativeView;
    private TextView positiveView;
    private View buttonDivider;

    public DefaultAlertDialog(Context context) {
        this.context = context;
    }

    public DefaultAlertDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // An 8dp corner radius. The window background is made transparent below so these rounded
        // corners show.
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        msgView = new TextView(context);
        msgView.setTextColor(0xFF333333);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        msgView.setGravity(Gravity.CENTER);
        msgView.setPadding(dp(20), dp(24), dp(20), dp(24));
        root.addView(msgView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        // A 1px rule between the message and the buttons.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeView = button(0xFF666666);
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(0xFFE5E5E5);
        positiveView = button(0xFF1E88E5);
        // Each button has width 0 and weight 1, so two visible buttons split the row evenly. When
        // one button is gone, the other takes the whole row.
        buttons.addView(negativeView, new LinearLayout.LayoutParams(0, dp(46), 1));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(positiveView, new LinearLayout.LayoutParams(0, dp(46), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Without a transparent window background, the default dialog frame would show around
            // the rounded panel.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public DefaultAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DefaultAlertDialog setMsg(String msg) {
        msgView.setText(msg);
        return this;
    }

    public DefaultAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        negativeView.setText(text);
        negativeView.setVisibility(View.VISIBLE);
        negativeView.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so the listener does not need to
            // close it.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public DefaultAlertDialog setPositiveButton(String text, final OnClickListenerAlertDialog listener) {
        positiveView.setText(text);
        positiveView.setVisibility(View.VISIBLE);
        positiveView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, dialog);
            }
        });
        return this;
    }

    public void show() {
        // The divider shows only between two visible buttons. With just a positive button, the
        // divider is gone and that button fills the row.
        buttonDivider.setVisibility(negativeView.getVisibility() == View.VISIBLE
                && positiveView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // The width is set after show(). For example, a 1080px-wide screen gives an 864px-wide
            // dialog.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private TextView button(int color) {
        TextView b = new TextView(context);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setGravity(Gravity.CENTER);
        b.setVisibility(View.GONE);
        return b;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. dp(46) at density 2.75 is 126.5 + 0.5 = 127.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
