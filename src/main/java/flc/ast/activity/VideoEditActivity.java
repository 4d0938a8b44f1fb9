/*
 * Drives an editing screen for a single video, whose current file is the static videoPath that
 * this package's listeners and runnables also replace. Six tool tabs set kind from 0 to 5, and the
 * confirm button dispatches on kind to a job that writes a new file under /myTemp. On success,
 * setPlayer plays the new path and copies it into oldPath, the point that cancel, tab switches and
 * filter previews roll back to. While the video plays, a handler re-posts mTaskUpdateTime every
 * 500 ms to refresh the time label. saveVideo copies the final file into /myRecord and returns to
 * HomeActivity.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;
import com.mimico.sheng.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;

import tools.FileCopyUtil;

import recycler.BaseListAdapter;

import adapter.ColorAdapter;
import adapter.FilterAdapter;
import adapter.StickerAdapter;

import bean.ColorItem;
import bean.FilterItem;
import bean.StickerItem;

import api.CutListener;
import core.VideoCutterHolder;

import trackview.VideoTrackListener;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.VideoEditBaseBinding;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoEditActivity extends BaseAc<VideoEditBaseBinding> implements VideoTrackListener {
    /**
     * Current video file, read and replaced by this class, the editor runnables and the overlay
     * callbacks; initData sets nothing up while it is empty.
     */
    public static String videoPath = "";
    /**
     * Last path committed by setPlayer; copying it back into videoPath discards an unconfirmed
     * result such as a filter preview.
     */
    private String oldPath = "";
    /**
     * Created by the first setPlayer call; startTime and stopTime do nothing while it is null.
     */
    private Handler mHandler;
    /**
     * Pixel size of the video, recorded by the prepared listener in setSticker and read by the
     * overlay callbacks; both stay 0 until that listener runs.
     */
    int videoWidth;
    int videoHeight;
    private boolean stickerSized;
    /**
     * Writes position/length to the time label, then re-posts itself after 500 ms, so it keeps
     * repeating until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500L);
        }
    };
    private long videoLength;
    /**
     * Open tool tab: 0 cut, 1 filter, 2 sticker, 3 text, 4 music, 5 background; only the tab
     * clicks set it, and the confirm button switches on it.
     */
    private int kind = 0;
    /**
     * Clip range taken from the last clip slider callback; both stay 0 until one fires, which
     * cutVideo treats as no range chosen.
     */
    private long tailorStartTime;
    private long tailorEndTime;

    private FilterAdapter filterAdapter;
    /**
     * Each old*Pos starts at 0, the preselected item in the filter, text and background lists, so
     * the first click clears the right flag.
     */
    private int oldFilterPos = 0;

    private StickerAdapter stickerAdapter;
    private int oldStickerPos = 0;

    private ColorAdapter textAdapter;
    private int oldTextPos = 0;

    private ColorAdapter bgAdapter;
    private int oldBgPos = 0;
    /**
     * Hex colour for the background tool, previewed on rlVideo and passed to
     * EpEditor.insertBgColor.
     */
    private String bgColor = "";

    /**
     * Audio file chosen in the document picker; empty means no music, and then the music confirm
     * does nothing.
     */
    private String musicPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        // Back leaves without saving; uncommitted work stays only in the temp files.
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The remaining controls share this activity as their click listener; onClickCallback
        // switches on their view IDs.
        mDataBinding.ivEditSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivEditCancel.setOnClickListener(this);
        mDataBinding.ivEditCom.setOnClickListener(this);
        mDataBinding.llEditCut.setOnClickListener(this);

        mDataBinding.llEditFilter.setOnClickListener(this);
        mDataBinding.llEditSticker.setOnClickListener(this);
        mDataBinding.llEditText.setOnClickListener(this);

        mDataBinding.llEditMusic.setOnClickListener(this);
        mDataBinding.llEditBg.setOnClickListener(this);
        mDataBinding.llMusicSel.setOnClickListener(this);
        mDataBinding.ivMusicDel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Nothing is set up without a video; otherwise the screen opens on the cut tab, matching
        // kind's initial 0.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
        mDataBinding.llCut.setVisibility(View.VISIBLE);
        setCut();

        // Each filter pairs a preview image and label with a command string for EpVideo.addFilter.
        // Only the first item is preselected; its command is empty, and onItemClickCallback plays
        // the base video for it instead of running a job.
        List<FilterItem> filterList = new ArrayList<>();
        filterList.add(new FilterItem(R.drawable.kp_wu, "", "\u65e0", "#00000000", true));
        filterList.add(new FilterItem(R.drawable.lvjing1, "lutyuv='u=128:v=128'", "\u7d20\u63cf", "#50323333", false));
        filterList.add(new FilterItem(R.drawable.yuantu, "hue='h=60:s=-3'", "\u9c9c\u660e", "#50C376F3", false));
        filterList.add(new FilterItem(R.drawable.yuantu, "lutyuv='y=maxval+minval-val:u=maxval+minval-val:v=maxval+minval-val'", "\u5e95\u7247", "#6F7171", false));
        filterList.add(new FilterItem(R.drawable.yuantu, "lutyuv=y=negval", "\u4eae\u5ea6\u8d1f\u7247", "#50505151", false));
        filterList.add(new FilterItem(R.drawable.yuantu, "lutyuv='u=128:v=128'", "\u7070\u5ea6", "#50999999", false));
        filterList.add(new FilterItem(R.drawable.yuantu, "lutyuv='y=2*val'", "\u4eae\u5ea6\u71c3\u70e7", "#50513232", false));
        filterList.add(new FilterItem(R.drawable.yuantu, "unsharp", "\u9510\u5316", "#50787A7A", false));
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(filterList);

        // Stickers start unselected; clicking one adds its drawable to stickerView.
        List<StickerItem> stickerList = new ArrayList<>();
        stickerList.add(new StickerItem(R.drawable.iv_tz1, false));
        stickerList.add(new StickerItem(R.drawable.iv_tz2, false));
        stickerList.add(new StickerItem(R.drawable.iv_tz3, false));
        stickerList.add(new StickerItem(R.drawable.iv_tz4, false));
        stickerList.add(new StickerItem(R.drawable.iv_tz5, false));
        stickerList.add(new StickerItem(R.drawable.iv_tz6, false));
        stickerList.add(new StickerItem(R.drawable.iv_tz7, false));
        stickerList.add(new StickerItem(R.drawable.iv_tz8, false));
        stickerList.add(new StickerItem(R.drawable.iv_tz9, false));
        stickerList.add(new StickerItem(R.drawable.iv_tz10, false));
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        stickerAdapter.setList(stickerList);

        // The text palette and the background palette hold the same colours, each with its first
        // entry preselected.
        List<ColorItem> textList = new ArrayList<>();
        textList.add(new ColorItem("#FFFFFF", true));
        textList.add(new ColorItem("#D8D8D8", false));
        textList.add(new ColorItem("#2D2D2D", false));
        textList.add(new ColorItem("#FF8F8F", false));
        textList.add(new ColorItem("#FFBE46", false));
        textList.add(new ColorItem("#FFEB47", false));
        textList.add(new ColorItem("#9BDC3D", false));
        textList.add(new ColorItem("#45C965", false));
        textList.add(new ColorItem("#4FADB6", false));
        textList.add(new ColorItem("#3C49DD", false));
        textList.add(new ColorItem("#6140AA", false));
        textList.add(new ColorItem("#C050DE", false));
        textList.add(new ColorItem("#E74F8E", false));
        textList.add(new ColorItem("#C82222", false));
        mDataBinding.rvText.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        textAdapter = new ColorAdapter();
        mDataBinding.rvText.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);
        // bgMode is the only difference between the text and background colour adapters built
        // from the same palette.
        textAdapter.bgMode = false;
        textAdapter.setList(textList);
        // Starts the text colour at the preselected entry so the preview matches the list.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(textList.get(0).color));
        // Copies every edit of etText into textStickerView, which textVideo later captures.
        mDataBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDataBinding.textStickerView.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        List<ColorItem> bgList = new ArrayList<>();
        bgList.add(new ColorItem("#FFFFFF", true));
        bgList.add(new ColorItem("#D8D8D8", false));
        bgList.add(new ColorItem("#2D2D2D", false));
        bgList.add(new ColorItem("#FF8F8F", false));
        bgList.add(new ColorItem("#FFBE46", false));
        bgList.add(new ColorItem("#FFEB47", false));
        bgList.add(new ColorItem("#9BDC3D", false));
        bgList.add(new ColorItem("#45C965", false));
        bgList.add(new ColorItem("#4FADB6", false));
        bgList.add(new ColorItem("#3C49DD", false));
        bgList.add(new ColorItem("#6140AA", false));
        bgList.add(new ColorItem("#C050DE", false));
        bgList.add(new ColorItem("#E74F8E", false));
        bgList.add(new ColorItem("#C82222", false));
        mDataBinding.rvBg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bgAdapter = new ColorAdapter();
        mDataBinding.rvBg.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(this);
        bgAdapter.bgMode = true;
        bgAdapter.setList(bgList);
        // The starting background is the first palette colour, the same value as the preselected
        // bgList entry.
        bgColor = textList.get(0).color;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Drops any unconfirmed change by reloading the last committed path.
            case R.id.ivEditCancel:
                videoPath = oldPath;
                setPlayer();
                break;
            case R.id.ivEditCom:
                switch (kind) {
                    case 0:
                        cutVideo();
                        break;
                    case 1:
                        filterVideo();
                        break;
                    case 2:
                        // Needs at least one sticker; otherwise nothing is captured.
                        if (mDataBinding.stickerView.stickers == null || mDataBinding.stickerView.stickers.size() <= 0) {
                            ToastUtils.b(R.string.please_sel_sticker);
                            break;
                        }
                        // Hides the sticker handles and waits 500 ms before capturing, giving the
                        // view time to redraw without them before StickerOverlayCallback grabs its
                        // bitmap.
                        mDataBinding.stickerView.setShowHelpToolFlag(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                stickerVideo();
                            }
                        }, 500L);
                        break;
                    case 3:
                        if (TextUtils.isEmpty(mDataBinding.etText.getText().toString())) {
                            ToastUtils.b(R.string.please_input_text);
                            break;
                        }
                        // Hides the text help box and waits 500 ms before the capture, for the
                        // same reason as the sticker case.
                        mDataBinding.textStickerView.setShowHelpBox(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textVideo();
                            }
                        }, 500L);
                        break;
                    case 4:
                        // Returns with no message while no music is chosen.
                        if (TextUtils.isEmpty(musicPath)) return;
                        musicVideo();
                        break;
                    case 5:
                        bgVideo();
                        break;

                }
                break;
            case R.id.ivEditSave:
                saveVideo();
                break;
            // Each tab click first resets every tab and panel through clearView, which also rolls
            // back to oldPath. It then highlights its own tab, sets kind and shows its panel.
            case R.id.llEditCut:
                clearView();
                mDataBinding.ivEditCut.setImageResource(R.drawable.sp_cj);
                mDataBinding.tvEditCut.setTextColor(Color.parseColor("#FFFFFF"));
                kind = 0;
                mDataBinding.llCut.setVisibility(View.VISIBLE);
                // Rebuilds the track for the video now loaded, because an earlier cut may have
                // changed its length.
                setCut();
                break;
            case R.id.llEditFilter:
                clearView();
                mDataBinding.ivEditFilter.setImageResource(R.drawable.sp_lj);
                mDataBinding.tvEditFilter.setTextColor(Color.parseColor("#FFFFFF"));
                kind = 1;
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                break;
            case R.id.llEditSticker:
                clearView();
                mDataBinding.ivEditSticker.setImageResource(R.drawable.sp_tz);
                mDataBinding.tvEditSticker.setTextColor(Color.parseColor("#FFFFFF"));
                kind = 2;
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                mDataBinding.stickerView.setVisibility(View.VISIBLE);
                // Adds the size listeners that the sticker and text captures rely on.
                setSticker();
                break;
            case R.id.llEditText:
                clearView();
                mDataBinding.ivEditText.setImageResource(R.drawable.sp_wz);
                mDataBinding.tvEditText.setTextColor(Color.parseColor("#FFFFFF"));
                kind = 3;
                mDataBinding.llText.setVisibility(View.VISIBLE);
                mDataBinding.textStickerView.setVisibility(View.VISIBLE);
                break;
            case R.id.llEditMusic:
                clearView();
                mDataBinding.ivEditMusic.setImageResource(R.drawable.sp_yy2);
                mDataBinding.tvEditMusic.setTextColor(Color.parseColor("#FFFFFF"));
                kind = 4;
                mDataBinding.llMusic.setVisibility(View.VISIBLE);
                break;
            case R.id.llEditBg:
                clearView();
                mDataBinding.ivEditBg.setImageResource(R.drawable.sp_bj);
                mDataBinding.tvEditBg.setTextColor(Color.parseColor("#FFFFFF"));
                kind = 5;
                mDataBinding.rvBg.setVisibility(View.VISIBLE);
                // Starts the padded, coloured preview of the background tool.
                setBg();
                break;
            case R.id.ivVideoPlay:
                // Toggles playback and the timer together, so the label updates only while the
                // video plays.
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
            case R.id.llMusicSel:
                // Opens the system picker for audio; the result comes back to onActivityResult
                // with request code 1005.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("audio/*");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, 1005);
                break;
            case R.id.ivMusicDel:
                // Clearing musicPath turns the music confirm back into a no-op.
                musicPath = "";
                mDataBinding.tvMusicName.setText("");
                mDataBinding.tvMusicHint.setVisibility(View.VISIBLE);
                mDataBinding.tvMusicName.setVisibility(View.GONE);
                mDataBinding.ivMusicDel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseListAdapter<?, ?> adapter, View v, int position) {
        if (adapter == filterAdapter) {
            filterAdapter.getItem(oldFilterPos).selected = false;
            filterAdapter.notifyItemChanged(oldFilterPos);
            oldFilterPos = position;
            filterAdapter.getItem(position).selected = true;
            filterAdapter.notifyItemChanged(position);
            String filterCommand = filterAdapter.getItem(position).filterCommand;
            // The list stays disabled while a filter job runs; FilterSuccessRunnable and
            // FilterFailureRunnable enable it again.
            mDataBinding.rvFilter.setEnabled(false);
            // Every filter starts from the committed base, so choosing B after A gives B alone,
            // not A and B together.
            videoPath = oldPath;
            if (TextUtils.isEmpty(filterCommand)) {
                setPlayer();
            } else {
                addFilter(filterCommand);
            }
        } else if (adapter == stickerAdapter) {
            stickerAdapter.getItem(oldStickerPos).selected = false;
            stickerAdapter.notifyItemChanged(oldStickerPos);
            oldStickerPos = position;
            stickerAdapter.getItem(position).selected = true;
            stickerAdapter.notifyItemChanged(position);
            // Every click adds one more sticker; earlier stickers stay on the view.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).imageRes);
            mDataBinding.stickerView.addSticker(bitmap);
        } else if (adapter == textAdapter) {
            textAdapter.getItem(oldTextPos).selected = false;
            textAdapter.notifyItemChanged(oldTextPos);
            oldTextPos = position;
            textAdapter.getItem(position).selected = true;
            textAdapter.notifyItemChanged(position);
            mDataBinding.textStickerView.setTextColor(Color.parseColor(textAdapter.getItem(position).color));
        } else if (adapter == bgAdapter) {
            bgAdapter.getItem(oldBgPos).selected = false;
            bgAdapter.notifyItemChanged(oldBgPos);
            oldBgPos = position;
            bgAdapter.getItem(position).selected = true;
            bgAdapter.notifyItemChanged(position);
            bgColor = bgAdapter.getItem(position).color;
            // Shows the colour live behind the padded video; bgVideo renders it into the file.
            mDataBinding.rlVideo.setBackgroundColor(Color.parseColor(bgColor));
        }
    }

    /**
     * Loads videoPath into the player, commits it as oldPath and starts playback with the timer.
     * Cut, filter confirm, cancel, tab switches and the music and background results end here, but
     * a filter preview does not.
     */
    final void setPlayer() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Read once per load and reused by the time label, the completion listener and setCut.
        videoLength = MediaUtil.getDuration(videoPath);
        oldPath = videoPath;
        mDataBinding.tvVideoTime.setText(new StringBuilder("00:00/").append(TimeUtil.getMmss(videoLength)).toString());
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeks 1 ms in so that a frame is shown as soon as the video loads.
        mDataBinding.videoView.seekTo(1);
        // At the end of playback the label and icon reset, the timer stops and the player returns
        // to the first frame, ready to play again.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mVideoPlayer) {
                mDataBinding.tvVideoTime.setText(new StringBuilder("00:00/").append(TimeUtil.getMmss(videoLength)).toString());
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mVideoPlayer.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
        // Crop-to-fill scaling is set when the player is prepared; setSticker replaces this
        // listener while the sticker tab is in use.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            }
        });
    }

    /**
     * Posts the update task, which then repeats itself; before the first setPlayer there is no
     * handler, so nothing happens.
     */
    final void startTime() {
        if (mHandler == null) return;
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * removeCallbacks removes every pending post of the task, which ends the 500 ms repeat.
     */
    private void stopTime() {
        if (mHandler == null) return;
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Runs an EpEditor filter job on videoPath, which the caller has just reset to oldPath;
     * FilterEditorListener updates the dialog and plays the result as a preview.
     */
    private void addFilter(String filter) {
        showDialog(getString(R.string.set_filter_ing));
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.addFilter(filter);
        String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4", videoPath);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new FilterEditorListener(this, outputPath));
    }

    private void cutVideo() {
        // Both values at 0 means no clip slider has moved; a range that starts at 0 with a
        // non-zero end still goes through.
        if (tailorStartTime == 0 && tailorEndTime == 0) {
            ToastUtils.b(R.string.cut_tip);
        } else {
            // Progress arrives as an integer and is shown with "%" appended, so 42 shows the
            // cut_ing text followed by "42%".
            VideoCutterHolder.videoCutter.cut(videoPath, tailorStartTime, tailorEndTime, new CutListener() {
                @Override
                public void onProgress(int progress) {
                    showDialog(getString(R.string.cut_ing) + progress + "%");
                }

                @Override
                public void onSuccess(String videoPath) {
                    // The cutter's output is copied into a new /myTemp file in the background
                    // before the UI step runs.
                    RxUtil.create(new RxUtil.Callback<String>() {
                        @Override
                        public void accept(String path) {
                            dismissDialog();
                            // Here videoPath is the onSuccess parameter, which shadows the static
                            // field, so the player loads the cutter's output path.
                            VideoEditActivity.videoPath = videoPath;
                            setPlayer();
                            // Rebuilds the track with the new length, so later slider positions
                            // refer to the cut video.
                            setCut();
                        }

                        @Override
                        public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                            String path = FileUtil.generateFilePath("/myTemp", ".mp4");
                            FileCopyUtil.copy(videoPath, path);
                            emitter.onNext(path);
                        }
                    });
                }

                @Override
                public void onFailure(String message) {
                    dismissDialog();
                    ToastUtils.b(R.string.cut_def);
                }
            });
        }
    }

    /**
     * Resets the duration label to the full length, switches clipTrackView to clip mode, passes
     * videoPath and videoLength among its arguments to a, and registers this activity for its
     * slider callbacks.
     */
    private void setCut() {
        mDataBinding.tvCutDuration.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.clipTrackView.a(videoPath, videoLength, true, 0, videoLength, 1);
        mDataBinding.clipTrackView.setClipVideoListener(this);
    }

    /**
     * The crop and split callbacks are left empty; this screen acts only on the two clip slider
     * callbacks below.
     */
    @Override
    public void cropFirstLeftSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropSecondRightSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropSecondLeftSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void cropFirstRightSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void splitFirstSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void splitSecondSliderChange(long l, long l1, long l2, long l3, long l4) {

    }

    @Override
    public void clipLeftSliderChange(long firstLeftMax, long firstLeftTime, long firstRightTime, long secondLeftTime, long secondRightMax) {
        tailorStartTime = firstLeftTime;
        tailorEndTime = firstRightTime;
        mDataBinding.tvCutStart.setText("00:00");
        mDataBinding.tvCutDuration.setText(TimeUtil.getMmss(tailorEndTime - tailorStartTime));
    }

    @Override
    public void clipRightSliderChange(long firstLeftMax, long firstLeftTime, long firstRightTime, long secondLeftTime, long secondRightMax) {
        tailorStartTime = firstLeftTime;
        tailorEndTime = firstRightTime;
        mDataBinding.tvCutStart.setText("00:00");
        mDataBinding.tvCutDuration.setText(TimeUtil.getMmss(tailorEndTime - tailorStartTime));
    }

    /**
     * Shows the saving dialog and waits one second. In the background it then copies videoPath
     * into a new /myRecord file and, through FileP2pUtil, into public storage; on the UI thread it
     * closes the dialog and opens HomeActivity. Because videoPath holds any filter preview, the
     * preview is what gets saved.
     */
    @SuppressLint("CheckResult")
    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.b(R.string.save_to_create_record);
                        startActivity(HomeActivity.class);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                        String path = FileUtil.generateFilePath("/myRecord", ".mp4");
                        FileCopyUtil.copy(videoPath, path);
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        emitter.onNext(path);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Commits the current filter result: it copies the file at videoPath to a new /myTemp path,
     * and setPlayer makes that copy oldPath, so later cancels and tab switches keep the filter.
     * With no filter chosen, the unfiltered base is copied.
     */
    private void filterVideo() {
        showDialog(getString(R.string.set_filter_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String path) {
                dismissDialog();
                videoPath = path;
                setPlayer();
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                String path = FileUtil.generateFilePath("/myTemp", ".mp4");
                FileCopyUtil.copy(videoPath, path);
                emitter.onNext(path);
            }
        });
    }

    /**
     * Greys out every tab and hides every tool panel, so the caller can then highlight just one.
     */
    private void clearView() {
        mDataBinding.tvEditCut.setTextColor(Color.parseColor("#7E7B83"));
        mDataBinding.ivEditCut.setImageResource(R.drawable.sp_cj2);
        mDataBinding.tvEditFilter.setTextColor(Color.parseColor("#7E7B83"));
        mDataBinding.ivEditFilter.setImageResource(R.drawable.sp_lj2);
        mDataBinding.tvEditSticker.setTextColor(Color.parseColor("#7E7B83"));
        mDataBinding.ivEditSticker.setImageResource(R.drawable.sp_tz2);
        mDataBinding.tvEditText.setTextColor(Color.parseColor("#7E7B83"));
        mDataBinding.ivEditText.setImageResource(R.drawable.sp_wz2);
        mDataBinding.tvEditMusic.setTextColor(Color.parseColor("#7E7B83"));
        mDataBinding.ivEditMusic.setImageResource(R.drawable.sp_yy1);

        mDataBinding.tvEditBg.setTextColor(Color.parseColor("#7E7B83"));
        mDataBinding.ivEditBg.setImageResource(R.drawable.sp_bj2);

        mDataBinding.llCut.setVisibility(View.GONE);
        mDataBinding.rvFilter.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);
        mDataBinding.stickerView.setVisibility(View.GONE);
        mDataBinding.llText.setVisibility(View.GONE);
        mDataBinding.textStickerView.setVisibility(View.GONE);
        mDataBinding.llMusic.setVisibility(View.GONE);
        mDataBinding.rvBg.setVisibility(View.GONE);

        // 0 dp converts to 0 px, which removes the padding setBg adds; the transparent background
        // likewise removes its colour.
        int margins = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
        mDataBinding.rlVideo.setPadding(margins, margins, margins, margins);
        mDataBinding.rlVideo.setBackgroundColor(Color.parseColor("#00000000"));
        // Rolls back to the committed path, discarding for example an unconfirmed filter preview,
        // and restarts playback.
        videoPath = oldPath;
        setPlayer();
    }

    /**
     * Captures the text overlay and renders it into the video through TextOverlayCallback.
     */
    private void textVideo() {
        RxUtil.create(new TextOverlayCallback(this));
    }

    /**
     * Shows the progress dialog, then captures the stickers and renders them through
     * StickerOverlayCallback.
     */
    private void stickerVideo() {
        showDialog(getString(R.string.set_sticker_ing));
        RxUtil.create(new StickerOverlayCallback(this));
    }

    /**
     * Replaces setPlayer's prepared listener, so that the next prepare records the video's pixel
     * size for the overlay callbacks; the load clearView has just started is the one it waits for.
     */
    private void setSticker() {
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        // Sizes the sticker view and text view to the video view on each layout change, so the
        // captured overlay matches the displayed frame. One listener serves every visit to the tab.
        if (stickerSized) return;
        stickerSized = true;
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDataBinding.stickerView.getLayoutParams();
                // The overlays take the video view's laid-out size: a view from left 0 to right
                // 1080 makes both 1080 px wide; both share one params object, so they always
                // match.
                params.width = right - left;
                params.height = bottom - top;
                mDataBinding.stickerView.setLayoutParams(params);
                mDataBinding.textStickerView.setLayoutParams(params);
            }
        });
    }

    /**
     * 10 dp becomes pixels for the screen density, 30 px at density 3.0; the padding frames the
     * video inside the coloured rlVideo as a preview of bgVideo.
     */
    private void setBg() {
        int margins = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        mDataBinding.rlVideo.setPadding(margins, margins, margins, margins);
        mDataBinding.rlVideo.setBackgroundColor(Color.parseColor(bgColor));
    }

    /**
     * Runs EpEditor.insertBgColor on the current video with bgColor and a new /myTemp output;
     * BgColorEditorListener reports progress and swaps in the result.
     */
    private void bgVideo() {
        String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4");
        EpEditor.insertBgColor(videoPath, 360, 360, bgColor, outputPath, new BgColorEditorListener(this, outputPath));
    }

    /**
     * Mixes musicPath into the current video with EpEditor.music, writing a new /myTemp file;
     * MusicEditorListener reports progress and the result.
     */
    private void musicVideo() {
        String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4");
        EpEditor.music(videoPath, musicPath, outputPath, 1f, 1f, new MusicEditorListener(this, outputPath));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1005 matches the request made from llMusicSel; a cancelled picker leaves the previous
        // choice in place.
        if (resultCode == RESULT_OK && requestCode == 1005) {
            Uri uri = data.getData();
            // When no media row matches, musicPath becomes null, which TextUtils.isEmpty treats
            // the same as no music.
            musicPath = getFilePathFromContentUri(uri);
            mDataBinding.tvMusicName.setText(FileCopyUtil.getFileName(musicPath));
            mDataBinding.tvMusicHint.setVisibility(View.GONE);
            mDataBinding.tvMusicName.setVisibility(View.VISIBLE);
            mDataBinding.ivMusicDel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns a picked document URI into a file path through the MediaStore audio table: the
     * document ID's last segment is used as _ID, and the DATA column of the matching row is
     * returned. DocumentsContract.getDocumentId throws IllegalArgumentException for a URI that is
     * not a document URI.
     */
    private String getFilePathFromContentUri(Uri uri) {
        String docId = DocumentsContract.getDocumentId(uri);
        String[] split = docId.split(":");
        // Takes the part after "type:", or the whole document ID when it has no ":".
        String id = split[split.length - 1];
        String[] column = {MediaStore.Audio.Media.DATA};
        String selection = MediaStore.Audio.Media._ID + "=?";
        // A document ID of "audio:42" makes the query look for the row whose _ID is 42.
        String[] selectionArgs = {id};

        String filePath = null;
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, column, selection, selectionArgs, null);
        // Returns null when no media row matches; the cursor is closed either way.
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            filePath = cursor.getString(columnIndex);
        }
        if (cursor != null) cursor.close();
        return filePath;
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
        stopTime();
    }
}
