/*
 * Format conversion screen: it plays the video named by the static videoPath with a 500 ms
 * elapsed/total label loop and lets the user pick a target container. Each format button resets
 * all five highlights through clearView, marks itself, and stores the matching VideoFormat with
 * its suffix. Saving passes videoPath and that format to EditorProvider.editor.convert;
 * ConvertListener shows percentage progress and, on success, copies the result into /myRecord with
 * the chosen suffix and to public storage before opening HomeActivity. With the static isFormat
 * flag set, the choice list is hidden, AVI is fixed and conversion starts from tvFormatAviText.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.mimico.sheng.R;

import app.databinding.VideoFormatBinding;

import editor.EditorProvider;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import tools.FileCopyUtil;

import videoedit.EditListener;

public class VideoFormatActivity extends BaseAc<VideoFormatBinding> {

    /**
     * Static input set by the launching screen; an empty value skips all setup in initData.
     */
    public static String videoPath = "";
    /**
     * Static mode switch read in initData and on save: true fixes AVI, hides the choice list and
     * makes the save button only finish; being static it keeps its value for later launches until
     * reset.
     */
    public static boolean isFormat = false;
    private long videoLength;
    /**
     * suffix and format are always assigned together, so the /myRecord copy's extension matches
     * the converted container; both start as MP4.
     */
    private String suffix = VideoFormat.MP4.getSuffix();
    private VideoFormat format = VideoFormat.MP4;
    /**
     * Created only in setPlayer; startTime and stopTime check it for null.
     */
    private Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_video_format;
    }

    @Override
    public void initView() {
        mDataBinding.ivFormatBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivFormatSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvFormatMp4.setOnClickListener(this);
        mDataBinding.tvFormatMkv.setOnClickListener(this);
        mDataBinding.tvFormatAvi.setOnClickListener(this);
        mDataBinding.tvFormat3gp.setOnClickListener(this);
        mDataBinding.tvFormatMov.setOnClickListener(this);
        mDataBinding.tvFormatAviText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // setPlayer runs before the isFormat branch, so the preview plays in both modes.
        setPlayer();
        if (isFormat){
            mDataBinding.llFormatList.setVisibility(View.GONE);
            mDataBinding.tvFormatAviText.setVisibility(View.VISIBLE);
            suffix = VideoFormat.AVI.getSuffix();
            format = VideoFormat.AVI;
        } else {
            mDataBinding.llFormatList.setVisibility(View.VISIBLE);
            mDataBinding.tvFormatAviText.setVisibility(View.GONE);
        }
    }

    /**
     * Removing the pending update stops the label loop from reposting itself after the screen is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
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
            case R.id.ivFormatSave:
                // In isFormat mode the save button just closes the screen, and the break skips
                // saveFormat; conversion there starts from tvFormatAviText.
                if (isFormat) {
                    finish();
                    break;
                }
                saveFormat();
                break;
            case R.id.tvFormatMp4:
                // Same pattern for every format button: all five go to the off background, the
                // tapped one gets the on background, then suffix and format are set as a pair.
                clearView();
                mDataBinding.tvFormatMp4.setBackgroundResource(R.drawable.shape_format_btn_on);
                suffix = VideoFormat.MP4.getSuffix();
                format = VideoFormat.MP4;
                break;
            case R.id.tvFormatMkv:
                clearView();
                mDataBinding.tvFormatMkv.setBackgroundResource(R.drawable.shape_format_btn_on);
                suffix = VideoFormat.MKV.getSuffix();
                format = VideoFormat.MKV;
                break;
            case R.id.tvFormatAvi:
                clearView();
                mDataBinding.tvFormatAvi.setBackgroundResource(R.drawable.shape_format_btn_on);
                suffix = VideoFormat.AVI.getSuffix();
                format = VideoFormat.AVI;
                break;
            // Shown only in isFormat mode, where initData has already set AVI, so it converts
            // without a choice.
            case R.id.tvFormatAviText:
                saveFormat();
                break;
            case R.id.tvFormat3gp:
                clearView();
                mDataBinding.tvFormat3gp.setBackgroundResource(R.drawable.shape_format_btn_on);
                suffix = VideoFormat.THREE_GP.getSuffix();
                format = VideoFormat.THREE_GP;
                break;
            case R.id.tvFormatMov:
                clearView();
                mDataBinding.tvFormatMov.setBackgroundResource(R.drawable.shape_format_btn_on);
                suffix = VideoFormat.MOV.getSuffix();
                format = VideoFormat.MOV;
                break;
        }
    }

    /**
     * The conversion reports back through ConvertListener.
     */
    private void saveFormat() {
        // No dialog opens here; the first onProgress call shows it, and the converted file arrives
        // later as path in onSuccess.
        EditorProvider.editor.convert(videoPath, format, new ConvertListener());
    }

    /**
     * Editor callbacks: progress opens or retitles the dialog, failure closes it with a toast, and
     * success closes it only after both copies finish.
     */
    private class ConvertListener implements EditListener {
        @Override
        public void onProgress(int p) {
            // Example: p = 42 shows the conv_ing text followed by 42%.
            showDialog(getString(R.string.conv_ing) + p + "%");
        }

        @Override
        public void onFail(String error) {
            dismissDialog();
            ToastUtils.b(R.string.conv_def);
        }

        @Override
        public void onSuccess(String path) {
            RxUtil.create(new RxUtil.Callback<String>() {
                @Override
                public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                    // suffix is read when this work runs, so in isFormat mode the /myRecord copy
                    // gets a generated name ending in the AVI suffix; the public copy is taken
                    // from the converted path.
                    String tempOutPath = FileUtil.generateFilePath("/myRecord", suffix);
                    FileCopyUtil.copy(path, tempOutPath);
                    //拷贝到手机大众文件夹里面
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                    emitter.onNext(tempOutPath);
                }

                @Override
                public void accept(String outPath) {
                    dismissDialog();
                    ToastUtils.b(R.string.save_to_create_record);
                    // After saving, the app goes to HomeActivity.
                    startActivity(HomeActivity.class);
                }
            });
        }
    }

    /**
     * Turns the five selectable buttons off; tvFormatAviText is outside this group and keeps its
     * look.
     */
    private void clearView() {
        mDataBinding.tvFormatMp4.setBackgroundResource(R.drawable.shape_format_btn_off);
        mDataBinding.tvFormatMkv.setBackgroundResource(R.drawable.shape_format_btn_off);
        mDataBinding.tvFormatAvi.setBackgroundResource(R.drawable.shape_format_btn_off);
        mDataBinding.tvFormat3gp.setBackgroundResource(R.drawable.shape_format_btn_off);
        mDataBinding.tvFormatMov.setBackgroundResource(R.drawable.shape_format_btn_off);
    }

    /**
     * Reads the duration first for the 00:00/total label, positions the video at 1 ms, installs
     * the completion reset, then starts playback with the pause icon and the label loop.
     */
    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);

        mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // Completion resets the label to 00:00, shows the play icon, rewinds to 1 ms and stops the
        // loop, so the next play press restarts from the beginning.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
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
     * mHandler is only created in setPlayer; before that the timer does not run.
     */
    private void startTime() {
        if (mHandler == null) return;
        // post queues the first run at once; each run then reposts itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) return;
        // Removing the callback cancels the next scheduled run; with none queued it does nothing.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /* 每500毫秒刷新播放进度 */
    private final Runnable mTaskUpdateTime = new Runnable() {
        // Reads the VideoView position on each run and reschedules itself 500 ms later until
        // stopTime removes it.
        @Override
        public void run() {
            String currentProgress = TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition());
            String duration = TimeUtil.getMmss(videoLength);
            mDataBinding.tvPlayTime.setText(currentProgress + "/" + duration);
            mHandler.postDelayed(this, 500);
        }
    };
}
