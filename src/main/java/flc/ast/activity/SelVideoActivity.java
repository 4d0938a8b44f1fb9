/*
 * Asks for permission to read videos, then queries MediaStore for each video's file path, newest
 * added first, and shows the paths in a three-column grid. A tapped path is written into the
 * static videoPath of the screen that the static kind picks, and that screen is opened; kind 7
 * instead returns the path to the caller and closes this screen. Callers set kind before they
 * start this screen.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.mimico.sheng.R;

import adapter.VideoAdapter;

import app.databinding.SelectVideoBinding;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseListAdapter;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's videos, newest first, and hands the tapped one to the tool that kind names.
 */
public class SelVideoActivity extends BaseAc<SelectVideoBinding> {

    /**
     * The tool the picked video is for: 1 edit, 2 format, 3 rotate, 4 speed, 5 join, 6 reverse;
     * 7 returns it to the caller as the result extra "VIDEO_PATH".
     */
    public static int kind = 1;
    private final VideoAdapter adapter = new VideoAdapter();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelVideoBack.setOnClickListener(v -> finish());
        mDataBinding.rvSelVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvSelVideoList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // From API 33, storage reading is split into per-media permissions, so READ_MEDIA_VIDEO is
        // requested there and READ_EXTERNAL_STORAGE below it.
        StkPermissionHelper.permission(Build.VERSION.SDK_INT >= 33
                        ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE)
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        showVideos();
                    }

                    @Override
                    public void onDenied(boolean shouldReq) {
                        // On denial the list is never filled, and only a toast explains why.
                        ToastUtils.b(R.string.no_permission);
                    }
                }).request();
    }

    private void showVideos() {
        List<String> paths = new ArrayList<>();
        // Only the DATA column is fetched, so index 0 in the loop is the file path;
        // try-with-resources closes the cursor.
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // query may return null, and the null check then leaves the list empty, which shows
            // the no-data view.
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        adapter.setList(paths);
        mDataBinding.llSelVideoNoData.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClickCallback(BaseListAdapter<?, ?> adapter, View view, int position) {
        // Reads from the adapter field, because the parameter with the same name shadows it.
        String path = this.adapter.getItem(position);
        switch (kind) {
            // Returns before the tool cases, so this screen finishes with a result and no tool
            // opens.
            case 7:
                setResult(RESULT_OK, new Intent().putExtra("VIDEO_PATH", path));
                finish();
                return;
            case 2:
                VideoFormatActivity.videoPath = path;
                startActivity(VideoFormatActivity.class);
                break;
            case 3:
                VideoRotateActivity.videoPath = path;
                startActivity(VideoRotateActivity.class);
                break;
            case 4:
                VideoSpeedActivity.videoPath = path;
                startActivity(VideoSpeedActivity.class);
                break;
            case 5:
                VideoSplitActivity.videoPath = path;
                startActivity(VideoSplitActivity.class);
                break;
            case 6:
                VideoUpendActivity.videoPath = path;
                startActivity(VideoUpendActivity.class);
                break;
            // kind 1, and any value other than 2 to 7, opens the editor.
            default:
                VideoEditActivity.videoPath = path;
                startActivity(VideoEditActivity.class);
        }
    }
}
