package impl;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;
import api.CutListener;
import java.util.Locale;
import stark.common.basic.utils.FileUtil;

/** Cuts a time range out of a video into a new mp4, re-encoding so the cut lands on the exact times. */
public class DefaultVideoCutter {
    public void cut(String path, long startMs, long endMs, CutListener listener) {
        String out = FileUtil.generateFilePath("/myTemp", ".mp4");
        Handler main = new Handler(Looper.getMainLooper());
        String cmd = String.format(Locale.US, "-ss %.3f -i \"%s\" -t %.3f -vf scale=trunc(iw/2)*2:trunc(ih/2)*2 "
                + "-c:v libx264 -pix_fmt yuv420p -c:a aac \"%s\"", startMs / 1000.0, path, (endMs - startMs) / 1000.0, out);
        EpEditor.execCmd(cmd, endMs - startMs, new OnEditorListener() {
            @Override
            public void onSuccess() {
                main.post(() -> listener.onSuccess(out));
            }

            @Override
            public void onFailure() {
                main.post(() -> listener.onFailure("cut failed"));
            }

            @Override
            public void onProgress(float progress) {
                main.post(() -> listener.onProgress((int) (progress * 100)));
            }
        });
    }
}
