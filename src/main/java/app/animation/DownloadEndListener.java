/*
 * When the animator it is attached to finishes, writes 1 into the held ENDownloadView's field a
 * and then passes that view to the static ENDownloadView.a.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import moe.codeest.enviews.ENDownloadView;

/**
 * Listener that updates the download view when its animation ends.
 */
public class DownloadEndListener extends AnimatorListenerAdapter {

    public final ENDownloadView downloadView;

    public DownloadEndListener(ENDownloadView downloadView) {
        super();
        this.downloadView = downloadView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The field is written before the static call, so the call already sees the value 1.
        downloadView.a = 1;
        ENDownloadView.a(downloadView);
    }
}
