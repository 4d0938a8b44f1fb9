// Stand-in for the bottom track view library: a video track with two draggable clip handles.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import trackview.VideoTrackListener;

public class ScrollClipVideoTrackView extends View {
    private TrackModel.ClipVideoMode clipVideoMode;
    private TrackModel.ClipMode mode;
    private VideoTrackListener listener;
    private long durationMs, leftMs, rightMs;
    /** Handle being dragged: -1 none, 0 left, 1 right. */
    private int dragging = -1;
    private final Paint paint = new Paint();

    public ScrollClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    public void setClipVideoListener(VideoTrackListener listener) {
        this.listener = listener;
    }

    /** Sets up the track for a video of durationMs, keeping startMs to endMs. */
    public void a(String path, long durationMs, boolean editable, long startMs, long endMs, int count) {
        this.durationMs = durationMs;
        leftMs = startMs;
        rightMs = endMs;
        invalidate();
    }

    private float toX(long ms) {
        return durationMs <= 0 ? 0 : getWidth() * ms / (float) durationMs;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float l = toX(leftMs), r = toX(rightMs);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.GRAY);
        canvas.drawRect(l, 0, r, getHeight(), paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(l, 0, l + 8, getHeight(), paint);
        canvas.drawRect(r - 8, 0, r, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() <= 0 || durationMs <= 0) return false;
        float x = Math.max(0, Math.min(getWidth(), event.getX()));
        long ms = (long) (x / getWidth() * durationMs);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the nearer handle: left of the midpoint between them means the left one.
                dragging = x < (toX(leftMs) + toX(rightMs)) / 2 ? 0 : 1;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (dragging == 0) {
                    leftMs = Math.min(ms, rightMs);
                    if (listener != null) listener.clipLeftSliderChange(0, leftMs, rightMs, 0, durationMs);
                } else if (dragging == 1) {
                    rightMs = Math.max(ms, leftMs);
                    if (listener != null) listener.clipRightSliderChange(0, leftMs, rightMs, 0, durationMs);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) dragging = -1;
                invalidate();
                return true;
            default:
                dragging = -1;
                return true;
        }
    }
}
