// Stand-in for a download/loading indicator view library: a ring that fills while loading and closes when done.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.animation.DownloadEndListener;
import app.animation.DownloadUpdateListener;

public class ENDownloadView extends View {
    /** State asked for at the end of a run: 0 loading, 1 done. */
    public int a;
    /** Progress of the running animation, 0 to 1. */
    public float n;
    /** State being drawn: 0 an arc of n, 1 a full ring with a tick. */
    public int f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        a = f = 0;
        n = 0;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(1500);
        animator.addUpdateListener(new DownloadUpdateListener(this));
        animator.addListener(new DownloadEndListener(this));
        animator.start();
    }

    /** Applies the state asked for, clears the progress and redraws. */
    public static void a(ENDownloadView view) {
        view.f = view.a;
        view.n = 0;
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - paint.getStrokeWidth();
        boolean done = f == 1;
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90, done ? 360 : 360 * n, false, paint);
        if (done) {
            canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint);
            canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint);
        }
    }
}
