/*
 * Plays the file at the static videoPath, which the caller sets beforehand, and titles the player
 * with the file's name; setUp runs in initView, playback starts in initData, and playback pauses
 * when the screen pauses.
 */
package flc.ast.activity;

import com.mimico.sheng.R;

import app.databinding.VideoPlayerBinding;

import flc.ast.BaseAc;

import java.io.File;

/**
 * Plays one record, whose path is set before this screen opens.
 */
public class VideoPlayerActivity extends BaseAc<VideoPlayerBinding> {

    public static String videoPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_video_player;
    }

    @Override
    public void initView() {
        mDataBinding.player.setUp(videoPath, true, new File(videoPath).getName());
    }

    @Override
    public void initData() {
        mDataBinding.player.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDataBinding.player.onVideoPause();
    }
}
