package editorimpl;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;
import editorapi.RotateCallback;
import stark.common.basic.utils.FileUtil;

/** Turns a video and/or mirrors it, into a new mp4. */
public class VideoRotateImpl {
    /**
     * Turns the picture degree (90, 180 or 270) anticlockwise, then mirrors it left-right when flipLR
     * is set: (180, true) flips it upside down and (0, true) only mirrors.
     */
    public void rotate(String path, int degree, boolean flipLR, RotateCallback callback) {
        EpVideo video = new EpVideo(path);
        if (degree == 90) video.addFilter("transpose=cclock");
        else if (degree == 180) video.addFilter("hflip,vflip");
        else if (degree == 270) video.addFilter("transpose=clock");
        if (flipLR) video.addFilter("hflip");
        String out = FileUtil.generateFilePath("/myTemp", ".mp4");
        Handler main = new Handler(Looper.getMainLooper());
        EpEditor.exec(video, new EpEditor.OutputOption(out), new OnEditorListener() {
            @Override
            public void onSuccess() {
                main.post(() -> callback.onSuccess(out));
            }

            @Override
            public void onFailure() {
                main.post(() -> callback.onFail("rotation failed"));
            }

            @Override
            public void onProgress(float progress) {
                main.post(() -> callback.onProgress((int) (progress * 100)));
            }
        });
    }
}
