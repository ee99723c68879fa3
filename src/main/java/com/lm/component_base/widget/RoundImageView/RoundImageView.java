/*
 * Clips the ImageView's drawing to a rounded rectangle covering the whole view. The 6dp radius is
 * turned into pixels on every draw, and one Path and one RectF are reused.
 */
package com.lm.component_base.widget.RoundImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside a rectangle with rounded corners (6dp).
 */
public class RoundImageView extends ImageView {

    private static final float RADIUS_DP = 6f;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Density turns dp into pixels, so at density 3 the corner radius is 18px.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Saving before the clip and restoring after it keeps the clip from spreading to later
        // drawing on the same canvas.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
