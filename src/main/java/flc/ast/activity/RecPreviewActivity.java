/*
 * Preview screen for a recorded video whose path arrives through the static videoPath before
 * launch. initData starts playback only for a non-empty path: setPlayer loads the file, shows
 * 00:00 over the total length and starts a Handler loop that rewrites the elapsed/total label
 * every 500 ms until stopTime removes it. Clicks are dispatched by view id to play/pause, to
 * VideoEditActivity with the same path, to copying the file into app and public storage, or to
 * sharing it through a FileProvider URI.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.mimico.sheng.R;

import app.databinding.PreviewBaseBinding;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import tools.FileCopyUtil;

public class RecPreviewActivity extends BaseAc<PreviewBaseBinding> {

    /**
     * Static input set by the launching screen, for example VideoRecActivity; it keeps the last
     * path across instances, and an empty value means nothing is played.
     */
    public static String videoPath = "";

    /**
     * Total duration from MediaUtil.getDuration, formatted by the same getMmss call as VideoView
     * positions on every label update.
     */
    private long videoLength;
    /**
     * Created only in setPlayer; startTime and stopTime do nothing while it is null, which stays
     * true when videoPath was empty.
     */
    private Handler mHandler;

    /**
     * Shows a progress dialog and after 1000 ms runs the copy: doBackground copies the video into
     * /myRecord under a generated .mp4 name and also to public storage, then emits the new path;
     * accept closes the dialog and shows a toast.
     */
    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        // new Handler() binds to the calling thread's Looper, so run executes on that thread after
        // the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                        //拷贝到自己的文件夹里
                        String tempOutPath = FileUtil.generateFilePath("/myRecord", ".mp4");
                        FileCopyUtil.copy(videoPath, tempOutPath);
                        //拷贝到手机大众文件夹里面
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        emitter.onNext(tempOutPath);
                    }

                    @Override
                    public void accept(String outPath) {
                        dismissDialog();
                        ToastUtils.b(R.string.save_to_create_record);
                    }
                });
            }
        }, 1000);
    }

    /**
     * The duration is read first so the initial label can read 00:00/total; the video is then
     * positioned at 1 ms and played, with the pause icon and the label loop started together.
     */
    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);

        mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // Completion resets the label, shows the play icon, rewinds to 1 ms and stops the loop, so
        // the next play press restarts from the beginning.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mp.seekTo(1);
                stopTime();
            }
        });

        // icon_zt is shown while playing and icon_bf while paused, matching the toggle in
        // onClickCallback.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    private void shareVideo() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        File file = new File(videoPath);
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share file"));
    }

    private void startTime() {
        if (mHandler == null) return;
        // post queues the first run at once; each run then reposts itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) return;
        // Removing the callback cancels the next scheduled run, which ends the loop; with none
        // queued it does nothing.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /* 每500毫秒刷新播放进度 */
    private final Runnable mTaskUpdateTime = new Runnable() {
        // Reads the current VideoView position on each run and reschedules itself 500 ms later, so
        // the label changes about twice a second while the loop lives.
        @Override
        public void run() {
            String currentProgress = TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition());
            String duration = TimeUtil.getMmss(videoLength);
            mDataBinding.tvPlayTime.setText(currentProgress + "/" + duration);
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_rec_preview;
    }

    @Override
    public void initView() {
        // Back closes directly; the other four buttons use this activity as listener and are
        // handled by id in onClickCallback.
        mDataBinding.ivPreviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivPreviewEdit.setOnClickListener(this);
        mDataBinding.ivPreviewSave.setOnClickListener(this);
        mDataBinding.ivPreviewShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no path the screen stays idle: no player and no handler, so the stopTime call in
        // onStop has no effect.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        setPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPreviewEdit:
                // The path is handed over through the editor's static field before that screen
                // starts.
                VideoEditActivity.videoPath = videoPath;
                startActivity(VideoEditActivity.class);
                break;
            case R.id.ivPreviewSave:
                saveVideo();
                break;
            case R.id.ivPreviewShare:
                shareVideo();
                break;
            case R.id.ivVideoPlay:
                // isPlaying decides the toggle: pausing shows icon_bf and stops the label loop,
                // resuming shows icon_zt and restarts it.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

}
