// Stand-in for the VideoHandle FFmpeg editing library: a video to edit with its filters and pictures.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    final String path;
    /** ffmpeg video filter chain; "null" passes frames through. */
    String filter = "null";
    final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String path) {
        this.path = path;
    }

    public void addFilter(String ffmpegVideoFilter) {
        filter += "," + ffmpegVideoFilter;
    }

    public void addDraw(EpDraw draw) {
        draws.add(draw);
    }
}
