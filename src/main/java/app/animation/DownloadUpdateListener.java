/*
 * Per-frame update listener that copies the animator's interpolated fraction into a field of one
 * ENDownloadView, then requests a redraw.
 */
package app.animation;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENDownloadView;

public class DownloadUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ENDownloadView downloadView;

    public DownloadUpdateListener(ENDownloadView downloadView) {
        this.downloadView = downloadView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        downloadView.n = animation.getAnimatedFraction();

        // invalidate only schedules onDraw; without it the new value would not appear until some
        // other redraw.
        downloadView.invalidate();
    }
}
