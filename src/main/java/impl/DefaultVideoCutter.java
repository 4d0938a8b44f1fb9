package impl;

import VideoHandle.EpEditor;
import editor.MainThreadRelay;
import api.CutListener;
import java.util.Locale;
import stark.common.basic.utils.FileUtil;

/** Cuts a time range out of a video into a new mp4, re-encoding so the cut lands on the exact times. */
public class DefaultVideoCutter {
    public void cut(String path, long startMs, long endMs, CutListener listener) {
        String out = FileUtil.generateFilePath("/myTemp", ".mp4");
        // Locale.US keeps a decimal point, and -ss before -i seeks the input. Scaling gives
        // yuv420p even sizes: 1081x721 becomes 1080x720. Example: 1500..4000 ms gives -ss 1.500 -t
        // 2.500.
        String cmd = String.format(Locale.US, "-ss %.3f -i \"%s\" -t %.3f -vf scale=trunc(iw/2)*2:trunc(ih/2)*2 "
                + "-c:v libx264 -pix_fmt yuv420p -c:a aac \"%s\"", startMs / 1000.0, path, (endMs - startMs) / 1000.0, out);
        EpEditor.execCmd(cmd, endMs - startMs, new MainThreadRelay(listener::onProgress,
                () -> listener.onSuccess(out), () -> listener.onFailure("cut failed")));
    }
}
