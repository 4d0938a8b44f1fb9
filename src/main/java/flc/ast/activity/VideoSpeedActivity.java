/*
 * Shows a video in a VideoView with a running elapsed/total label, and renders a copy at a new
 * speed when a speed button is tapped. startSpeed reads videoPath, not outPath, so tapping 2x
 * after 0.5x gives a 2x copy of the source. A finished render replaces outPath and restarts
 * playback through setPlayer, and Save copies outPath into the records folder and then opens home.
 * mHandler refreshes the label every 500 ms between startTime and stopTime.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.mimico.sheng.R;

import databinding.ActivityVideoSpeedBinding;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import tools.FileCopyUtil;

/**
 * Plays one video at a picked speed, picture and sound together, and saves it; the path is passed
 * in through the static videoPath before this activity opens. Each speed is applied to that source.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {
    /**
     * When it is empty, initData returns early and nothing is loaded.
     */
    public static String videoPath = "";
    /** The clip shown and saved: the source until a speed is rendered. */
    private String outPath;
    private Handler mHandler;
    /**
     * Length of the clip being shown, read again by each setPlayer and used as the label's total.
     */
    private long videoLength;

    private void startSpeed(float times) {
        // Each render gets its own temp file, so the current outPath stays intact if this render
        // fails.
        String path = FileUtil.generateFilePath("/myTemp", ".mp4");
        EpEditor.changePTS(videoPath, path, times, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The dialog and player changes touch views, so they are posted with
                // runOnUiThread.
                runOnUiThread(() -> {
                    dismissDialog();
                    // outPath moves to the new file only on success; after a failure the last good
                    // clip stays loaded, and Save writes that clip.
                    outPath = path;
                    setPlayer();
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> {
                    dismissDialog();
                    ToastUtils.b(R.string.speed_def);
                });
            }

            @Override
            public void onProgress(float progress) {
                // showDialog posts to the UI thread itself, so it is called directly; the fraction
                // is truncated to a percent, so 0.333 shows 33%.
                showDialog(getString(R.string.speed_ing) + (int) (progress * 100) + "%");
            }
        });
    }

    private void saveVideo() {
        // The dialog appears at once, the copy starts after a one-second delay, and RxUtil runs
        // the copy in doBackground and the result in accept.
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The kept copy is written to a newly generated path under /myRecord.
                        String mFilePath = FileUtil.generateFilePath("/myRecord", ".mp4");
                        FileCopyUtil.copy(outPath, mFilePath);
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, outPath);
                        emitter.onNext(mFilePath);
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.b(R.string.save_to_create_record);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    private void setPlayer() {
        // Created lazily on the first play; until then startTime and stopTime do nothing.
        if (mHandler == null) mHandler = new Handler();
        // Read again on every call, because outPath changes after each render.
        videoLength = MediaUtil.getDuration(outPath);
        mDataBinding.tvVideoTime.setText(new StringBuilder("00:00/").append(TimeUtil.getMmss(videoLength)).toString());
        mDataBinding.videoView.setVideoPath(outPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvVideoTime.setText(new StringBuilder("00:00/").append(TimeUtil.getMmss(videoLength)).toString());
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                // Goes back to the start, so the next tap on play starts from the top while the
                // label shows 00:00 again.
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        if (mHandler == null) return;
        // Removing the task first keeps only one refresh loop queued, so repeated play taps don't
        // make the label update faster.
        mHandler.removeCallbacks(mTaskUpdateTime);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) return;
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            mDataBinding.tvVideoTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            // Reposts itself every 500 ms until stopTime removes it.
            mHandler.postDelayed(this, 500L);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the refresh loop so it no longer touches the binding once the screen is gone.
        stopTime();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.ivSpeedSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvSpeedHalf.setOnClickListener(this);
        mDataBinding.tvSpeedOneAndHalf.setOnClickListener(this);
        mDataBinding.tvSpeedDouble.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a source path, setPlayer, which reads outPath, is skipped.
        if (TextUtils.isEmpty(videoPath)) return;
        // Starts by showing the unchanged source, and Save writes this if no speed was rendered.
        outPath = videoPath;
        setPlayer();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSpeedSave) {
            saveVideo();
        } else if (id == R.id.ivVideoPlay) {
            // The same button pauses or resumes, switching its image and the label loop to match
            // the player.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.tvSpeedHalf) {
            startSpeed(0.5f);
        } else if (id == R.id.tvSpeedOneAndHalf) {
            startSpeed(1.5f);
        } else if (id == R.id.tvSpeedDouble) {
            startSpeed(2f);
        }
    }
}
