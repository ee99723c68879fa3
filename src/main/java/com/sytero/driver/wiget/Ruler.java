/*
 * Draws a horizontal ruler of nine ticks with a draggable green dot and reports which tick gap the
 * dot is over. While the finger is down the dot follows the touch freely; on release or cancel it
 * snaps to the nearest tick. onMeasure saves the width, onDraw turns it into the gap size, and the
 * snapping step reuses the gap size from the latest draw. Each draw also passes the index under
 * the dot to the registered listener.
 */
package com.sytero.driver.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class Ruler extends View {

    private Paint paint;
    private Paint mPaint;
    private Paint textPaint;
    private Paint selectText;
    /**
     * Number of gaps between ticks; the loops run SIZE+1 times, so the ticks are indexed 0 to 8.
     */
    int SIZE = 8;
    /**
     * reduce is subtracted from the width before it is divided into gaps; spacing itself is
     * derived in onDraw.
     */
    int WIDTH,HEIGHT,spacing,reduce = 55;
    /**
     * X position of the dot in view pixels; 10 matches tick 0, since tick i sits at i*spacing+10.
     */
    float progress = 10;
    String TAG = "TunerView";
    /**
     * Horizontal offset applied to the whole canvas before anything is drawn.
     */
    float move = 18;
    boolean isCanMove = false;

    public Ruler(Context context) {
        super(context);
        Log.d(TAG, "TunerView: ");
        init(context);
    }


    public Ruler(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Ruler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Height is taken from the spec size whatever its mode; only the width has a fallback.
        HEIGHT = MeasureSpec.getSize(heightMeasureSpec);
        switch (widthMode) {
            /**
             * 如果父View规定一个确定的值，那么View就在这个范围内
             */
            case MeasureSpec.EXACTLY:
                WIDTH = widthSize;
                break;
            /**
             * 如果父View希望子View的大小不能大于一个值，则View就不能大于这个值
             */
            case MeasureSpec.AT_MOST:
                WIDTH = widthSize;
                break;
            /**
             * 父View不对子View进行任何限制，这种情况，一般用于系统内部。
             */
            case MeasureSpec.UNSPECIFIED:
                // With no limit from the parent the ruler uses a fixed width of 500 pixels.
                WIDTH = 500;
                break;
        }
        // 保存测量后的宽和高
        setMeasuredDimension(WIDTH, HEIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: WIDTH 495 gives (495-55)/8 = 55 pixels per gap, so the ticks fall at x 10, 65,
        // and so on up to 450.
        spacing = (WIDTH-reduce)/SIZE;
        // Shifts everything drawn below, the dot included, right by move pixels.
        canvas.translate(move,0);
        for (int i = 0; i < SIZE+1; i++) {
            // The last tick has no segment to its right.
            if (i != SIZE)canvas.drawLine(i*spacing+10, HEIGHT/2,i*spacing+spacing+10, HEIGHT/2, paint);
            // Odd ticks are short (36 px tall). Even ticks are long (60 px) and carry the label
            // (i/2+1)*10, which gives 10, 20, 30, 40 and 50 for ticks 0, 2, 4, 6 and 8.
            if (i%2 == 1){
                canvas.drawLine(i*spacing+10, HEIGHT/2-18,i*spacing+10, HEIGHT/2+18, paint);
            }else {
                canvas.drawLine(i*spacing+10, HEIGHT/2-30,i*spacing+10, HEIGHT/2+30, paint);
                // The cast applies to progress-10 before the integer division. Example: progress
                // 120 with spacing 55 gives 110/55 = 2, so the label at tick 2 uses the larger
                // green paint and a further-left offset for its wider text.
                if ((int) (progress-10)/spacing == i){
                    canvas.drawText(""+(i/2 + 1)*10, i*spacing-25, HEIGHT / 2 - 50,selectText);
                }else {
                    canvas.drawText(""+(i/2 + 1)*10, i*spacing-5, HEIGHT / 2 - 50,textPaint);
                }
            }
        }
        // Radius is a quarter of the gap in integer division, e.g. 55/4 = 13.
        canvas.drawCircle(progress, HEIGHT/2,spacing/4, mPaint);
        // Runs on every draw, including each move during a drag, using the same index formula as
        // the label choice; the index can be odd, that is, a short tick.
        if (myListener != null)myListener.listener((int) (progress-10)/spacing);
    }

    /**
     * Grey paints draw the lines and the small labels; green paints draw the dot and the large
     * selected label.
     */
    private void init(Context context) {
        paint = new Paint();
        paint.setColor(Color.parseColor("#666666"));
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);               // 设置抗锯齿

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(3);  // 设置线宽
        mPaint.setColor(Color.parseColor("#69c73e"));  // 设置画笔颜色
        mPaint.setAntiAlias(true);                // 设置抗锯齿

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1);  // 设置线宽
        textPaint.setTextSize(30);
        textPaint.setColor(Color.parseColor("#666666"));  // 设置画笔颜色
        textPaint.setAntiAlias(true);                // 设置抗锯齿

        selectText = new Paint();
        selectText.setStyle(Paint.Style.FILL);
        selectText.setStrokeWidth(1);  // 设置线宽
        selectText.setTextSize(60);
        selectText.setColor(Color.parseColor("#69c73e"));  // 设置画笔颜色
        selectText.setAntiAlias(true);                // 设置抗锯齿

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every event so the view keeps receiving the gesture after ACTION_DOWN.
        // Down and move place the dot at the raw touch x; up and cancel also snap it.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                progress = event.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                progress = event.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                progress = event.getX();
                handleProgress();
                break;
            case MotionEvent.ACTION_CANCEL:
                progress = event.getX();
                handleProgress();
                break;
        }
        return true;
    }

    // 吸附到最近的刻度
    private void handleProgress(){
        // Starting min at progress means any x at or below 5 keeps nearest = 0 and snaps to tick 0. The
        // strict < sends ties to the lower tick. Example: x 100, spacing 55 → distances 90, 35, 20
        // → tick 2 at 120.
        float min = progress;
        int nearest = 0;
        for (int i = 0; i < SIZE+1; i++) {
            if (Math.abs(progress-(i*spacing+10)) < min){
                min = Math.abs(progress-(i*spacing+10));
                nearest = i;
            }
        }
        // Placing the dot exactly on a tick makes the index in onDraw equal nearest, e.g. 2*55+10
        // = 120 gives (120-10)/55 = 2.
        progress = nearest*spacing+10;
        invalidate();
    }

    public tunerViewListener myListener;

    /**
     * Receives the tick index computed in onDraw.
     */
    public interface tunerViewListener {
        void listener(int index);
    }

    public void setListener(tunerViewListener myListener) {
        this.myListener = myListener;
    }

}
