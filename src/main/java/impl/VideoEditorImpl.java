package impl;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileUtil;
import videoedit.EditListener;

/** Converts a video into another container, written to a new file with that format's suffix. */
public class VideoEditorImpl {
    public void convert(String path, VideoFormat format, EditListener listener) {
        String out = FileUtil.generateFilePath("/myTemp", format.getSuffix());
        Handler main = new Handler(Looper.getMainLooper());
        EpEditor.exec(new EpVideo(path), new EpEditor.OutputOption(out), new OnEditorListener() {
            @Override
            public void onSuccess() {
                main.post(() -> listener.onSuccess(out));
            }

            @Override
            public void onFailure() {
                main.post(() -> listener.onFail("conversion failed"));
            }

            @Override
            public void onProgress(float progress) {
                main.post(() -> listener.onProgress((int) (progress * 100)));
            }
        });
    }
}
