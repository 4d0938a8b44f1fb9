/*
 * Per-frame update listener that stores the inverse of the animator's fraction in an ENPlayView
 * field, then redraws the view.
 */
package app.animation;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENPlayView;

/**
 * Listener that is called when 'play' animation is updated.
 */
public class PlayUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ENPlayView playView;

    public PlayUpdateListener(ENPlayView playView) {
        this.playView = playView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Example: at fraction 0.25 the view gets 0.75, so the stored value runs from 1 down
        // toward 0.
        playView.k = 1.0F - animation.getAnimatedFraction();
        playView.invalidate();
    }
}
