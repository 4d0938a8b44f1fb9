/*
 * Lets the user line up to four video clips in slots, preview them one after another, and pass the
 * non-empty ones to the video processor to be combined into one file. The static videoPath fills
 * slot one in initData. Picking a clip launches SelVideoActivity with request codes 1001 to 1004,
 * and onActivityResult writes the returned path into the matching slot and rebuilds playback
 * through setPlayer. The swap and delete buttons reorder listPath and toggle slot views without
 * restarting playback. Saving copies the processor's output into a record folder and public
 * storage, then opens HomeActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import databinding.ActivityVideoSplitBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.mimico.sheng.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;

import tools.FileCopyUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import editor.ProcessorProvider;

import processorapi.ProcessListener;
import processorapi.VideoProcessor;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import processorimpl.VideoProcessorImpl;

public class VideoSplitActivity extends BaseAc<ActivityVideoSplitBinding> {

    /**
     * Path of the first clip, set as a static before this screen opens. An empty value makes
     * initData return early, so no slots or player are created.
     */
    public static String videoPath = "";
    /**
     * Duration of the clip now in the player, from MediaUtil.getDuration. The ticker and the
     * completion handler use it as the right half of the time label.
     */
    private long videoLength;
    /**
     * Created afresh by each setPlayer call and null until then, which is why startTime and
     * stopTime check for null.
     */
    private Handler mHandler;
    /**
     * Ticker that refreshes the position/duration label and reposts itself every 500 ms until
     * stopTime removes it, giving about two updates per second while playing.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500);
        }
    };
    /**
     * Four slots in display and playback order, where an empty string marks an unused slot. The
     * delete handlers shift later clips forward so filled slots stay ahead of empty ones. For
     * example, [a, b, c, ""] becomes [b, c, "", ""] after slot one is deleted.
     */
    private List<String> listPath = new ArrayList<>();
    /**
     * Index, in setPlayer's filtered clip list, of the clip now in the player. setPlayer resets it
     * to zero and the completion listener advances it.
     */
    private int playNum = 0;

    /**
     * Stops the ticker after the base teardown so no queued label update keeps running for this
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //remove Handler
        stopTime();
    }

    /**
     * Combines the clips in slot order, dropping empty slots first so the processor gets only real
     * paths. For example, [a, "", "", ""] leaves one path and the save is refused with a toast,
     * while [a, b, "", ""] passes two.
     */
    private void saveVideo() {
        List<String> paths = new ArrayList<>();
        for (String path : listPath) {
            if (!TextUtils.isEmpty(path)) {
                paths.add(path);
            }
        }
        if (paths.size() < 2) {
            ToastUtils.b(R.string.split_tip5);
            return;
        }
        // The shared processor instance is cast to VideoProcessorImpl below because process(paths,
        // listener) is called on that type.
        VideoProcessor videoProcessor = ProcessorProvider.INSTANCE;

        ProcessListener listener = new ProcessListener() {
            @Override
            public void onFailed(String errMsg) {
                dismissDialog();
                ToastUtils.b(R.string.split_def);
            }

            @Override
            public void onSuccess(String outFilePath) {
                // The background step copies the processor output to a new .mp4 path under
                // /myRecord and also into public video storage, then emits the new path. accept
                // then closes the dialog, shows the saved toast and opens HomeActivity.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String pathTemp = FileUtil.generateFilePath("/myRecord", ".mp4");
                        FileCopyUtil.copy(outFilePath, pathTemp);
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, outFilePath);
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

            @Override
            public void onProgress(int progress) {
                // Each progress report replaces the dialog text; for example, 42 shows the
                // split_ing string followed by "42%".
                showDialog(getString(R.string.split_ing) + progress + "%");
            }
        };
        ((VideoProcessorImpl) videoProcessor).process(paths, listener);
    }

    /**
     * Sets the chooser's kind to 7 before launching. The request code tells onActivityResult which
     * slot receives the pick, from 1001 for slot one to 1004 for slot four.
     */
    private void gotoSelVideo(int requestCode) {
        SelVideoActivity.kind = 7;
        startActivityForResult(new Intent(this, SelVideoActivity.class), requestCode);
    }

    /**
     * Rebuilds playback from the first clip. The non-empty slots are copied into a local list that
     * the completion listener captures, so later swaps or deletes don't change what plays until
     * setPlayer runs again. paths.get(0) is read without a check, so slot one must hold a path.
     */
    private void setPlayer() {
        playNum = 0;
        final List<String> paths = new ArrayList<>();
        for (String path : listPath) {
            if (!TextUtils.isEmpty(path)) {
                paths.add(path);
            }
        }
        // A new handler on every call; stopTime removes callbacks only from the handler stored
        // here.
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(paths.get(0));
        mDataBinding.tvVideoTime.setText(new StringBuilder("00:00/").append(TimeUtil.getMmss(videoLength)).toString());
        mDataBinding.videoView.setVideoPath(paths.get(0));
        mDataBinding.videoView.seekTo(1);
        // plays the selected clips one after another
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Moves to the next clip while one remains. For example, with three clips, the
                // completions at playNum 0 and 1 load clips two and three, and the third
                // completion takes the else branch.
                playNum = playNum + 1;
                if (playNum < paths.size()) {
                    videoLength = MediaUtil.getDuration(paths.get(playNum));
                    mDataBinding.tvVideoTime.setText(new StringBuilder("00:00/").append(TimeUtil.getMmss(videoLength)).toString());
                    mDataBinding.videoView.setVideoPath(paths.get(playNum));
                    mDataBinding.videoView.seekTo(1);
                    mDataBinding.videoView.start();
                } else {
                    // After the last clip the label shows that clip's duration, the play icon
                    // returns and the ticker stops. playNum stays past the end, so pressing play
                    // again replays only the clip still loaded, which is the last one.
                    mDataBinding.tvVideoTime.setText(new StringBuilder("00:00/").append(TimeUtil.getMmss(videoLength)).toString());
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                    mp.seekTo(1);
                    stopTime();
                }
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Posts the ticker at once; from then on it keeps itself going every 500 ms.
     */
    private void startTime() {
        if (mHandler == null) return;
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) return;
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_split;
    }

    @Override
    public void initView() {
        // The back button and the system back key both set the chooser's kind to 5 before leaving,
        // replacing the 7 set by gotoSelVideo.
        mDataBinding.ivSplitBack.setOnClickListener(v -> {
            SelVideoActivity.kind = 5;
            finish();
        });

        // The other buttons go through onClickCallback. There are three swap buttons, each for a
        // pair of neighbouring slots: one-two, two-three and three-four.
        mDataBinding.ivSpiltSave.setOnClickListener(this);

        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivSplitImg1.setOnClickListener(this);
        mDataBinding.ivSplitDelete1.setOnClickListener(this);

        mDataBinding.ivSplitExchange1.setOnClickListener(this);
        mDataBinding.tvSplitAdd2.setOnClickListener(this);
        mDataBinding.ivSplitImg2.setOnClickListener(this);
        mDataBinding.ivSplitDelete2.setOnClickListener(this);

        mDataBinding.ivSplitExchange2.setOnClickListener(this);
        mDataBinding.tvSplitAdd3.setOnClickListener(this);
        mDataBinding.ivSplitImg3.setOnClickListener(this);
        mDataBinding.ivSplitDelete3.setOnClickListener(this);

        mDataBinding.ivSplitExchange3.setOnClickListener(this);
        mDataBinding.tvSplitAdd4.setOnClickListener(this);
        mDataBinding.ivSplitImg4.setOnClickListener(this);
        mDataBinding.ivSplitDelete4.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Fills slot one and adds three empty slots, so listPath has exactly four entries once
        // setup runs. The later set, get and swap calls use indexes 0 to 3 directly.
        if (TextUtils.isEmpty(videoPath)) return;
        Glide.with(this).load(videoPath).into(mDataBinding.ivSplitImg1);
        listPath.add(videoPath);
        listPath.add("");
        listPath.add("");
        listPath.add("");
        setPlayer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing. Otherwise each code stores the path in its slot and
        // shows its thumbnail. Codes 1002 to 1004 also show the slot's delete button and hide its
        // add label, and 1002 and 1003 also show its swap button and reveal the next slot's
        // container. Code 1001 only replaces slot one's path and thumbnail. Playback then restarts
        // from the first clip with the new list.
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("VIDEO_PATH");
            if (requestCode == 1001) {
                Glide.with(this).load(path).into(mDataBinding.ivSplitImg1);
                listPath.set(0, path);
            } else if (requestCode == 1002) {
                Glide.with(this).load(path).into(mDataBinding.ivSplitImg2);
                listPath.set(1, path);
                mDataBinding.ivSplitExchange2.setVisibility(View.VISIBLE);
                mDataBinding.tvSplitAdd2.setVisibility(View.GONE);
                mDataBinding.ivSplitImg2.setVisibility(View.VISIBLE);
                mDataBinding.ivSplitDelete2.setVisibility(View.VISIBLE);
                mDataBinding.rlSplitSlot3.setVisibility(View.VISIBLE);
            } else if (requestCode == 1003) {
                Glide.with(this).load(path).into(mDataBinding.ivSplitImg3);
                listPath.set(2, path);
                mDataBinding.ivSplitExchange3.setVisibility(View.VISIBLE);
                mDataBinding.tvSplitAdd3.setVisibility(View.GONE);
                mDataBinding.ivSplitImg3.setVisibility(View.VISIBLE);
                mDataBinding.ivSplitDelete3.setVisibility(View.VISIBLE);
                mDataBinding.rlSplitSlot4.setVisibility(View.VISIBLE);
            } else if (requestCode == 1004) {
                Glide.with(this).load(path).into(mDataBinding.ivSplitImg4);
                listPath.set(3, path);
                mDataBinding.tvSplitAdd4.setVisibility(View.GONE);
                mDataBinding.ivSplitImg4.setVisibility(View.VISIBLE);
                mDataBinding.ivSplitDelete4.setVisibility(View.VISIBLE);
            }
            setPlayer();
        }
    }

    @Override
    public void onBackPressed() {
        SelVideoActivity.kind = 5;
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSpiltSave:
                saveVideo();
                break;
            case R.id.ivVideoPlay:
                // Toggles on the player's own state. The icon shows icon_bf while paused and
                // icon_zt while playing, and the ticker follows the same state.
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
            case R.id.ivSplitImg1:
                gotoSelVideo(1001);
                break;
            case R.id.tvSplitAdd2:
            case R.id.ivSplitImg2:
                gotoSelVideo(1002);
                break;
            case R.id.tvSplitAdd3:
            case R.id.ivSplitImg3:
                gotoSelVideo(1003);
                break;
            case R.id.tvSplitAdd4:
            case R.id.ivSplitImg4:
                gotoSelVideo(1004);
                break;
            case R.id.ivSplitExchange1:
                // Each swap button exchanges a slot with the next one, but only when the next slot
                // is filled; otherwise a hint toast appears and the list stays as it is. Both
                // thumbnails are reloaded from the swapped paths, but the player is not rebuilt.
                if (TextUtils.isEmpty(listPath.get(1))) {
                    ToastUtils.b(R.string.split_tip2);
                    return;
                }
                Collections.swap(listPath, 0, 1);
                Glide.with(this).load(listPath.get(0)).into(mDataBinding.ivSplitImg1);
                Glide.with(this).load(listPath.get(1)).into(mDataBinding.ivSplitImg2);
                break;
            case R.id.ivSplitExchange2:
                if (TextUtils.isEmpty(listPath.get(2))) {
                    ToastUtils.b(R.string.split_tip3);
                    return;
                }
                Collections.swap(listPath, 1, 2);
                Glide.with(this).load(listPath.get(1)).into(mDataBinding.ivSplitImg2);
                Glide.with(this).load(listPath.get(2)).into(mDataBinding.ivSplitImg3);
                break;
            case R.id.ivSplitExchange3:
                if (TextUtils.isEmpty(listPath.get(3))) {
                    ToastUtils.b(R.string.split_tip4);
                    return;
                }
                Collections.swap(listPath, 2, 3);
                Glide.with(this).load(listPath.get(2)).into(mDataBinding.ivSplitImg3);
                Glide.with(this).load(listPath.get(3)).into(mDataBinding.ivSplitImg4);
                break;
            // deleting a clip moves the following clips one slot forward
            case R.id.ivSplitDelete1:
                // The branch depends on the last filled slot. With four filled, three swaps move
                // slot one's path to the end, so [a,b,c,d] becomes [b,c,d,a], and then the end is
                // cleared to give [b,c,d,""]. With three or two filled, the same moves run over
                // fewer slots and the emptied slots' views are reset. A lone clip in slot one
                // can't be deleted; a toast is shown instead. As with the swaps, playback keeps
                // the list from the last setPlayer call.
                if (!TextUtils.isEmpty(listPath.get(3))) {
                    Collections.swap(listPath, 0, 1);
                    Collections.swap(listPath, 1, 2);
                    Collections.swap(listPath, 2, 3);
                    Glide.with(this).load(listPath.get(0)).into(mDataBinding.ivSplitImg1);
                    Glide.with(this).load(listPath.get(1)).into(mDataBinding.ivSplitImg2);
                    Glide.with(this).load(listPath.get(2)).into(mDataBinding.ivSplitImg3);
                    listPath.set(3, "");
                    mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(listPath.get(2))) {
                    Collections.swap(listPath, 0, 1);
                    Collections.swap(listPath, 1, 2);
                    listPath.set(2, "");
                    Glide.with(this).load(listPath.get(0)).into(mDataBinding.ivSplitImg1);
                    Glide.with(this).load(listPath.get(1)).into(mDataBinding.ivSplitImg2);
                    mDataBinding.tvSplitAdd3.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg3.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete3.setVisibility(View.GONE);
                    mDataBinding.ivSplitExchange3.setVisibility(View.GONE);
                    mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                    mDataBinding.rlSplitSlot4.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(listPath.get(1))) {
                    Collections.swap(listPath, 0, 1);
                    listPath.set(1, "");
                    Glide.with(this).load(listPath.get(0)).into(mDataBinding.ivSplitImg1);
                    mDataBinding.tvSplitAdd2.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg2.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete2.setVisibility(View.GONE);
                    mDataBinding.ivSplitExchange2.setVisibility(View.GONE);
                    mDataBinding.tvSplitAdd3.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg3.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete3.setVisibility(View.GONE);
                    mDataBinding.rlSplitSlot3.setVisibility(View.GONE);
                } else {
                    ToastUtils.b(R.string.split_tip1);
                }
                break;
            case R.id.ivSplitDelete2:
                // With four filled, swapping 2 with 3 and then 1 with 3 moves slot two's path to
                // the end: [a,b,c,d] becomes [a,b,d,c] and then [a,c,d,b], and the end is cleared
                // to give [a,c,d,""]. With three filled, c moves up into slot two. With only two
                // filled, slot two is cleared and its views are reset.
                if (!TextUtils.isEmpty(listPath.get(3))) {
                    Collections.swap(listPath, 2, 3);
                    Collections.swap(listPath, 1, 3);
                    listPath.set(3, "");
                    Glide.with(this).load(listPath.get(1)).into(mDataBinding.ivSplitImg2);
                    Glide.with(this).load(listPath.get(2)).into(mDataBinding.ivSplitImg3);
                    mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(listPath.get(2))) {
                    Collections.swap(listPath, 1, 2);
                    listPath.set(2, "");
                    Glide.with(this).load(listPath.get(1)).into(mDataBinding.ivSplitImg2);
                    mDataBinding.tvSplitAdd3.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg3.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete3.setVisibility(View.GONE);
                    mDataBinding.ivSplitExchange3.setVisibility(View.GONE);
                    mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                    mDataBinding.rlSplitSlot4.setVisibility(View.GONE);
                } else {
                    listPath.set(1, "");
                    mDataBinding.tvSplitAdd2.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg2.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete2.setVisibility(View.GONE);
                    mDataBinding.ivSplitExchange2.setVisibility(View.GONE);
                    mDataBinding.tvSplitAdd3.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg3.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete3.setVisibility(View.GONE);
                    mDataBinding.rlSplitSlot3.setVisibility(View.GONE);
                }
                break;
            case R.id.ivSplitDelete3:
                // Pulls slot four forward when it is filled. Otherwise it clears slot three and
                // also hides slot four's container.
                if (!TextUtils.isEmpty(listPath.get(3))) {
                    Collections.swap(listPath, 2, 3);
                    listPath.set(3, "");
                    Glide.with(this).load(listPath.get(2)).into(mDataBinding.ivSplitImg3);
                    mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                } else {
                    listPath.set(2, "");
                    mDataBinding.tvSplitAdd3.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg3.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete3.setVisibility(View.GONE);
                    mDataBinding.ivSplitExchange3.setVisibility(View.GONE);
                    mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                    mDataBinding.rlSplitSlot4.setVisibility(View.GONE);
                }
                break;
            case R.id.ivSplitDelete4:
                // Slot four is the last, so deleting it only clears the path and shows its add
                // label again; its container stays visible.
                listPath.set(3, "");
                mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                break;
        }
    }
}
