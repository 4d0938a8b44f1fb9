package impl;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import editor.MainThreadRelay;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileUtil;
import videoedit.EditListener;

/** Converts a video into another container, written to a new file with that format's suffix. */
public class VideoEditorImpl {
    public void convert(String path, VideoFormat format, EditListener listener) {
        // The format's suffix on the output name is what selects the target container; no codec
        // option is set here.
        String out = FileUtil.generateFilePath("/myTemp", format.getSuffix());
        EpEditor.exec(new EpVideo(path), new EpEditor.OutputOption(out), new MainThreadRelay(listener::onProgress,
                () -> listener.onSuccess(out), () -> listener.onFail("conversion failed")));
    }
}
