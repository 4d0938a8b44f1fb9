package editorimpl;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import editor.MainThreadRelay;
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
        // transpose=cclock turns 90 degrees anticlockwise. Any degree other than 90, 180 or 270
        // adds no turn.
        if (degree == 90) video.addFilter("transpose=cclock");
        else if (degree == 180) video.addFilter("hflip,vflip");
        else if (degree == 270) video.addFilter("transpose=clock");
        // Added after the turn, so the mirror applies to the already turned picture.
        if (flipLR) video.addFilter("hflip");
        // The output is a new file under /myTemp; the input file is only read.
        String out = FileUtil.generateFilePath("/myTemp", ".mp4");
        EpEditor.exec(video, new EpEditor.OutputOption(out), new MainThreadRelay(callback::onProgress,
                () -> callback.onSuccess(out), () -> callback.onFail("rotation failed")));
    }
}
