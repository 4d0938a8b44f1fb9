// Stand-in for a video player engine: plays through the host's VideoView under a start button and a loading ring.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView video;
    private final ENPlayView start;
    private final ENDownloadView loading;
    private String url, opened;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        loading = new ENDownloadView(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(size, size, Gravity.CENTER));
        start = new ENPlayView(context);
        addView(start, new LayoutParams(size, size, Gravity.CENTER));
        start.setOnClickListener(v -> {
            if (video.isPlaying()) onVideoPause();
            else startPlayLogic();
        });
        video.setOnPreparedListener(mp -> {
            loading.setVisibility(GONE);
            start.setVisibility(VISIBLE);
        });
    }

    /** Keeps the url to play; caching and the title are not used. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    /** Opens the url (showing the loading ring until prepared) unless already open, and plays. */
    public void startPlayLogic() {
        if (url != null && !url.equals(opened)) {
            opened = url;
            start.setVisibility(INVISIBLE);
            loading.setVisibility(VISIBLE);
            loading.start();
            video.setVideoPath(url);
        }
        video.start();
        start.play();
    }

    public void onVideoPause() {
        video.pause();
        start.pause();
    }
}
