/*
 * Previews the video at the static videoPath, rotates or flips it, and saves the result. Each
 * successful rotation replaces videoPath with its output file, so later rotations and the save all
 * work on the latest result. Playback time is shown by a runnable that reposts itself on mHandler,
 * and startTime and stopTime start and cancel it. The handler is created only in setPlayer, so the
 * timer does nothing when no video was loaded.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.mimico.sheng.R;

import databinding.ActivityVideoRotateBinding;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;

import tools.FileCopyUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import editorapi.RotateCallback;

import editor.RotateManager;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoRotateActivity extends BaseAc<ActivityVideoRotateBinding> {
    /**
     * Static, so it is set before this screen opens and keeps the latest rotated output
     * afterwards.
     */
    public static String videoPath = "";
    private Handler mHandler;
    /**
     * Duration read once in setPlayer; it is used as the right-hand part of every time label.
     */
    private long videoLength;

    /**
     * The rotate call reports progress, success and failure through the callback. Each progress
     * step updates the one dialog text.
     */
    private void startRotate(int degree, boolean flipLR) {
        RotateManager.INSTANCE.rotate(videoPath, degree, flipLR, new RotateCallback() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.rotate_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String outPath) {
                dismissDialog();
                // Later rotations start from this output, so their effects stack.
                videoPath = outPath;
                mDataBinding.videoView.setVideoPath(videoPath);
                // Seeking to 1 ms puts the player at the very start of the newly loaded file.
                mDataBinding.videoView.seekTo(1);
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
                mDataBinding.videoView.start();
                startTime();
            }

            @Override
            public void onFail(String errMsg) {
                dismissDialog();
                ToastUtils.b(R.string.rotate_def);
            }
        });
    }

    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        // Shows the saving dialog first, then waits 1000 ms before starting the copy.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The copy goes to a new generated .mp4 path under /myRecord. The same
                        // source is also copied to public storage.
                        String mFilePath = FileUtil.generateFilePath("/myRecord", ".mp4");
                        FileCopyUtil.copy(videoPath, mFilePath);
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        // Emits the new path. The accept step does not use it; it only closes the
                        // dialog, shows a toast and opens the home screen.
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
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        // Shows zero elapsed time next to the full length before playback starts.
        mDataBinding.tvVideoTime.setText(new StringBuilder("00:00/").append(TimeUtil.getMmss(videoLength)).toString());
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvVideoTime.setText(new StringBuilder("00:00/").append(TimeUtil.getMmss(videoLength)).toString());
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        // Playback starts as soon as the video loads, so the icon is set to its playing state.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // The handler only exists once a video has been loaded
        if (mHandler == null) return;
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) return;
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Updates the label and then reposts itself every 500 ms until removeCallbacks clears it. For
     * example, a 10 s clip gets about 20 updates.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            mDataBinding.tvVideoTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500L);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending repost so the runnable does not run after the screen is gone.
        stopTime();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These views use the activity as their click listener, and onClickCallback handles their
        // ids.
        mDataBinding.ivRotateSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvRotateLeft90.setOnClickListener(this);
        mDataBinding.tvRotateRight90.setOnClickListener(this);
        mDataBinding.tvRotateHor180.setOnClickListener(this);
        mDataBinding.tvRotateVer180.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no path, the player and handler stay unset and the timer calls return early.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_rotate;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivRotateSave){
            saveVideo();
        } else if (id == R.id.ivVideoPlay){
            // Toggles between pause and play, keeping the icon and the timer in step with the
            // player.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.tvRotateLeft90){
            // Each button sends a fixed angle and flip flag: left 90, right 270, horizontal 180
            // with flip, and vertical 0 with flip only.
            startRotate(90, false);
        } else if (id == R.id.tvRotateRight90){
            startRotate(270, false);
        } else if (id == R.id.tvRotateHor180){
            startRotate(180, true);
        } else if (id == R.id.tvRotateVer180){
            startRotate(0, true);
        }
    }
}
