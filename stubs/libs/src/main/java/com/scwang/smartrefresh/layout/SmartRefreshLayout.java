// Stand-in for SmartRefreshLayout 1.x: a FrameLayout around one content view. A downward drag
// while the content is at its top, or autoRefresh(), starts a refresh and calls the refresh
// listener; finishRefresh() ends it. A small header line shows the pull and refresh state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerDistance;
    private OnRefreshListener refreshListener;
    private RefreshState state = RefreshState.None;
    private TextView header;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None) return false;
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        setState(RefreshState.None);
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.Refreshing && refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    private void setState(RefreshState newState) {
        state = newState;
        if (header == null) {
            header = new TextView(getContext());
            header.setGravity(Gravity.CENTER);
            header.setTextColor(Color.DKGRAY);
            header.setBackgroundColor(0xFFEEEEEE);
            int pad = triggerDistance / 6;
            header.setPadding(pad, pad, pad, pad);
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        switch (newState) {
            case PullDownToRefresh: header.setText("下拉刷新"); break;
            case ReleaseToRefresh: header.setText("释放立即刷新"); break;
            case Refreshing: header.setText("正在刷新..."); break;
            default: break;
        }
        header.setVisibility(newState == RefreshState.None ? View.GONE : View.VISIBLE);
        header.bringToFront();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) return getChildAt(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state.isOpening) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                boolean atTop = content == null || !content.canScrollVertically(-1);
                if (atTop && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state.isOpening) return false;
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && dy > touchSlop) dragging = true;
                if (dragging) {
                    // Only the header text changes during the drag; neither the content nor the
                    // header follows the finger, unlike SmartRefreshLayout, which moves them with
                    // the drag.
                    setState(dy >= triggerDistance ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && dy >= triggerDistance) startRefresh();
                else if (dragging) setState(RefreshState.None);
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) setState(RefreshState.None);
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
