// Stand-in for a play-button view library: a round button whose icon switches between play and pause.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.animation.PlayUpdateListener;

public class ENPlayView extends View {
    /** Share of the switch still to run: 1 when it starts, 0 when done. */
    public float k;
    /** True after play(): pause bars are drawn; otherwise the play triangle. */
    public boolean playing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void play() {
        animateTo(true);
    }

    public void pause() {
        animateTo(false);
    }

    private void animateTo(boolean play) {
        playing = play;
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F).setDuration(300);
        animator.addUpdateListener(new PlayUpdateListener(this));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - paint.getStrokeWidth(), s = r / 2;
        // The ring closes and the new icon fades in as k falls.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(255);
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90, 360 * (1 - k), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha((int) (255 * (1 - k)));
        if (playing) {
            canvas.drawRect(cx - s * 0.7f, cy - s, cx - s * 0.2f, cy + s, paint);
            canvas.drawRect(cx + s * 0.2f, cy - s, cx + s * 0.7f, cy + s, paint);
        } else {
            Path triangle = new Path();
            triangle.moveTo(cx - s * 0.6f, cy - s);
            triangle.lineTo(cx + s, cy);
            triangle.lineTo(cx - s * 0.6f, cy + s);
            triangle.close();
            canvas.drawPath(triangle, paint);
        }
    }
}
