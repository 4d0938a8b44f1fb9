/*
 * Camera screen for recording video. Only once CAMERA and RECORD_AUDIO are granted does it put the
 * camera view in video mode, tie it to this activity's lifecycle, limit picture sizes and add a
 * listener. The start button branches on the camera view's state, either stopping or recording
 * into a new file from WorkPathUtil. The listener's f and e overrides switch the label and button
 * image between the recording and idle looks and start or stop a one-second counter, and g passes
 * the recorded file's path to RecPreviewActivity and opens it.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Handler;
import android.view.View;

import b8.g_2;
import b8.h_2;

import c8.i_2;

import com.blankj.utilcode.util.ToastUtils;
import com.mimico.sheng.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.j_2;

import app.databinding.VideoRecBinding;

import flc.ast.BaseAc;

import java.io.File;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

import utils.TimeFormatUtil;

public class VideoRecActivity extends BaseAc<VideoRecBinding> {

    /**
     * Created in initView; the counter helpers use it without a null check, so they rely on
     * initView having run first.
     */
    private Handler mHandler;
    /**
     * Whole seconds counted since startRecordTime reset it to 0; the task increments it once per
     * run.
     */
    private int mRecordTime;

    @Override
    public int onCreate() {
        return R.layout.activity_video_rec;
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoRecBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoRecReversal.setOnClickListener(this);
        mDataBinding.ivVideoRecStart.setOnClickListener(this);
        mHandler = new Handler();
        mRecordTime = 0;
    }

    @Override
    public void initData() {
        // Camera setup waits for the permission result; on denial only a toast is shown and the
        // camera view stays unconfigured.
        getPermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending counter tick.
        stopRecordTime();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoRecStart:
                if (mDataBinding.cameraView.n.S()) {
                    // 正在录制则停止
                    CameraView cameraView = mDataBinding.cameraView;
                    cameraView.n.S0();
                    cameraView.i.post(new h_2(cameraView));
                } else {
                    // When no output path can be generated the click does nothing and no recording
                    // starts.
                    String path = WorkPathUtil.generateVideoFilePath(null);
                    if (path == null) {
                        return;
                    }
                    CameraView cameraView = mDataBinding.cameraView;
                    File file = new File(path);
                    j_2.a_2 stub = new j_2.a_2();
                    cameraView.n.V0(stub, file);
                    cameraView.i.post(new g_2(cameraView));
                }
                break;
            case R.id.ivVideoRecReversal:
                reversalLens();
                break;
        }
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(i_2.VIDEO);
        mDataBinding.cameraView.setLifecycleOwner(this);
        // Example: a 1080 x 2340 screen gives areaMax = 2,527,200.
        int screenWith = DensityUtil.getWith(mContext);
        int screenHeight = DensityUtil.getHeight(mContext);
        int areaMax = screenWith * screenHeight;
        w8.c_2 selectArea = w8.d_2.b(areaMax);
        // 只取宽度等于屏幕宽度的尺寸
        w8.c_2 ratioArea = w8.d_2.h(size -> size.a == screenWith);
        w8.c_2 newArea = w8.d_2.a(selectArea, ratioArea);
        mDataBinding.cameraView.setPictureSize(newArea);
        // Listener added to the camera view's r collection; only e, f and g have bodies.
        mDataBinding.cameraView.r.add(new b8.c_2() {
            @Override
            public void a() {
            }


            @Override
            public void b(b8.b_2 result) {
            }


            @Override
            public void c(b8.e_2 result) {
            }


            @Override
            public void d(com.otaliastudios.cameraview.i_2 result) {
            }


            @Override
            public void e() {
                // Idle look: hides the label, clears its background, resets it to 00:00, shows
                // lsp1 and stops the counter.
                mDataBinding.tvVideoRecTime.setVisibility(View.GONE);
                mDataBinding.tvVideoRecTime.setBackground(null);
                mDataBinding.tvVideoRecTime.setText("00:00");
                mDataBinding.ivVideoRecStart.setImageResource(R.drawable.lsp1);
                stopRecordTime();
            }


            @Override
            public void f() {
                // Recording look: shows the label with its background at 00:00, shows lsp2 and
                // restarts the counter from 0.
                mDataBinding.tvVideoRecTime.setVisibility(View.VISIBLE);
                mDataBinding.tvVideoRecTime.setBackgroundResource(R.drawable.shape_shoot_length_bg);
                mDataBinding.tvVideoRecTime.setText("00:00");
                mDataBinding.ivVideoRecStart.setImageResource(R.drawable.lsp2);
                startRecordTime();
            }


            @Override
            public void g(j_2 result) {
                // A result without a file throws a RuntimeException instead of opening the
                // preview.
                if (result.a != null) {
                    RecPreviewActivity.videoPath = result.a.getPath();
                    startActivity(RecPreviewActivity.class);
                } else {
                    throw new RuntimeException("File is only available when takeVideo(File) is used.");
                }
            }
        });
    }

    private void reversalLens() {
        // Any facing other than BACK switches to BACK, so the toggle always ends on one of the
        // two.
        if (mDataBinding.cameraView.getFacing() == c8.e_2.BACK) {
            mDataBinding.cameraView.setFacing(c8.e_2.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(c8.e_2.BACK);
        }
    }

    private void getPermission() {
        // Both permissions are requested together with a description string; onGranted is the only
        // path to initCameraView.
        StkPermissionHelper.permission(
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc(getString(R.string.get_camera_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        initCameraView();
                    }


                    @Override
                    public void onDenied(boolean shouldReq) {
                        ToastUtils.b(R.string.no_permission);
                    }
                }).request();
    }

    private void startRecordTime() {
        // Pending ticks are removed before reposting, so a second call restarts from zero instead
        // of running two loops; the first tick comes after 1000 ms.
        mRecordTime = 0;
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    private void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    /**
     * Each run adds one second and reposts itself 1000 ms later; after the third tick mRecordTime
     * is 3 and 3000 ms is formatted with the pattern mm:ss.
     */
    private final Runnable mUpdateRecordTimeTask = new Runnable() {
        @Override
        public void run() {
            ++mRecordTime;
            mDataBinding.tvVideoRecTime.setText(TimeFormatUtil.format(1000L * mRecordTime, "mm:ss"));
            mHandler.postDelayed(this, 1000);
        }
    };
}
