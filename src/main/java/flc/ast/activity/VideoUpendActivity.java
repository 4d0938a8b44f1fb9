/*
 * Plays the video named by the static videoPath and, on request, runs EpEditor's reverse operation
 * on it into a new work-folder path. The ProcessListener is handed over inside a ReverseCallback.
 * Its progress callback shows a dialog, and its success callback switches videoPath to the output
 * and plays it. Saving copies whatever videoPath names at that moment into a record folder and
 * public storage, then opens HomeActivity.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import databinding.ActivityVideoUpendBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.mimico.sheng.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;

import tools.FileCopyUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import editor.ProcessorProvider;

import processorapi.ProcessListener;
import processorapi.VideoProcessor;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

import processorimpl.ReverseCallback;
import processorimpl.VideoProcessorImpl;

public class VideoUpendActivity extends BaseAc<ActivityVideoUpendBinding> {

    /**
     * Source for playback, reversing and saving. It is replaced by the output path after each
     * successful reverse, so a second reverse works on the previous output.
     */
    public static String videoPath = "";
    private long videoLength;
    private Handler mHandler;
    /**
     * Ticker that refreshes the position/duration label every 500 ms until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        //remove Handler
        stopTime();
    }

    /**
     * The listener is built first because ReverseCallback receives it together with the processor
     * and the output path. WorkPathUtil derives the output path from the current videoPath.
     */
    private void startUpend() {
        VideoProcessor videoProcessor = ProcessorProvider.INSTANCE;

        ProcessListener listener = new ProcessListener() {
            @Override
            public void onFailed(String errMsg) {
                dismissDialog();
                ToastUtils.b(R.string.upend_def);
            }

            @Override
            public void onSuccess(String outFilePath) {
                dismissDialog();
                // Later saves and reverses use the output file from here on.
                videoPath = outFilePath;
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
                mDataBinding.videoView.setVideoPath(videoPath);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                startTime();
            }

            @Override
            public void onProgress(int progress) {
                // Each report rewrites the dialog text; for example, 30 shows the upend_ing string
                // followed by "30%".
                showDialog(getString(R.string.upend_ing) + progress + "%");
            }
        };
        VideoProcessorImpl processorImpl = (VideoProcessorImpl) videoProcessor;
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.reverse(videoPath, outPath, true, true, new ReverseCallback(processorImpl, listener, outPath, null));
    }

    /**
     * Shows the saving dialog, then waits 1000 ms before copying. The copy reads videoPath as it
     * is at that moment, so the output is saved if a reverse has succeeded and the original file
     * otherwise.
     */
    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String pathTemp = FileUtil.generateFilePath("/myRecord", ".mp4");
                        FileCopyUtil.copy(videoPath, pathTemp);
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        emitter.onNext(pathTemp);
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

    /**
     * Called from initData. It creates the handler the ticker runs on, shows the duration and
     * starts playback at once. On completion the label goes back to 00:00, the play icon returns,
     * the player seeks to 1 ms and the ticker stops, so the next press of play starts from the
     * beginning.
     */
    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvVideoTime.setText(new StringBuilder("00:00/").append(TimeUtil.getMmss(videoLength)).toString());
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoTime.setText(new StringBuilder("00:00/").append(TimeUtil.getMmss(videoLength)).toString());
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Posts the ticker at once; it then reposts itself every 500 ms until stopTime.
     */
    private void startTime() {
        if (mHandler == null) return;
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * mHandler is only created in setPlayer. The null checks cover play and onDestroy when no
     * video was ever loaded.
     */
    private void stopTime() {
        if (mHandler == null) return;
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_upend;
    }

    @Override
    public void initView() {
        mDataBinding.ivUpendBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivUpendSave.setOnClickListener(this);

        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvUpendStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a path nothing is set up and mHandler stays null.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivUpendSave:
                saveVideo();
                break;
            case R.id.ivVideoPlay:
                // Toggles on the player's own state, with the icon and the ticker following it;
                // the start button runs startUpend whether or not the video is playing.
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
            case R.id.tvUpendStart:
                startUpend();
                break;
        }
    }
}
