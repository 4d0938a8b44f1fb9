// Stand-in for the camera view library (a device): the engine that records, writing a test-pattern clip as long as the recording lasted.
package com.otaliastudios.cameraview;

import android.os.SystemClock;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import java.io.File;
import java.util.Locale;

public class CameraEngine {
    private final CameraView view;
    private j_2.a_2 recording;
    private long startMs;

    CameraEngine(CameraView view) {
        this.view = view;
    }

    /** Whether a recording is running. */
    public boolean S() {
        return recording != null;
    }

    /** Starts recording into file, once the camera is open. */
    public void V0(j_2.a_2 stub, File file) {
        if (!view.open) return;
        stub.file = file;
        recording = stub;
        startMs = SystemClock.elapsedRealtime();
        view.i.post(() -> {
            for (b8.c_2 l : view.r) l.f();
        });
    }

    /** Stops recording; listeners hear e() at once, then g(result) once the clip is written, or b(error). */
    public void S0() {
        if (recording == null) return;
        j_2 result = new j_2(recording);
        recording = null;
        view.i.post(() -> {
            for (b8.c_2 l : view.r) l.e();
        });
        long ms = SystemClock.elapsedRealtime() - startMs;
        String cmd = String.format(Locale.US, "-f lavfi -i testsrc=size=640x480:rate=30 -f lavfi -i sine=frequency=440 -t %.3f "
                + "-c:v libx264 -pix_fmt yuv420p -c:a aac \"%s\"", ms / 1000.0, result.a.getPath());
        EpEditor.execCmd(cmd, ms, new OnEditorListener() {
            @Override
            public void onSuccess() {
                tell(true);
            }

            @Override
            public void onFailure() {
                tell(false);
            }

            @Override
            public void onProgress(float progress) {
            }

            private void tell(boolean written) {
                view.i.post(() -> {
                    for (b8.c_2 l : view.r) {
                        if (written) l.g(result);
                        else l.b(new b8.b_2());
                    }
                });
            }
        });
    }
}
