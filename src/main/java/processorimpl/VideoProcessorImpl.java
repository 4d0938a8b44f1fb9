/*
 * Probes each clip with ffprobe on a worker thread, builds one ffmpeg filter graph that fits every
 * clip to the first clip's size and frame rate, and passes the concat command to EpEditor. Results
 * reach the listener through a ReverseCallback, which uses post to deliver them on the main
 * thread. A probe or parse error reports failure and never starts ffmpeg.
 */
package processorimpl;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.EpEditor;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;
import processorapi.ProcessListener;
import processorapi.VideoProcessor;
import stark.common.basic.utils.FileUtil;

/**
 * Joins clips into one mp4 and delivers results on the main thread. Clips are fitted into the first
 * clip's size as shown (turned by its rotation) and its frame rate, and clips without sound get silence.
 */
public class VideoProcessorImpl implements VideoProcessor {
    /** Runs r on the main thread. */
    void post(Runnable r) {
        // A Handler on the main looper is made for each call, so this works the same from the
        // worker thread and from ffmpeg's callbacks.
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Joins the clips in list order into a new mp4. */
    public void process(List<String> paths, ProcessListener listener) {
        // The output path is fixed before the thread starts so that the callback can report it on
        // success.
        String out = FileUtil.generateFilePath("/myTemp", ".mp4");
        ReverseCallback callback = new ReverseCallback(this, listener, out, null);
        new Thread(() -> {
            StringBuilder in = new StringBuilder(), graph = new StringBuilder(), cat = new StringBuilder();
            // Stays null until the first clip is probed; every later clip reuses the first clip's
            // chain.
            String fit = null;
            double total = 0;
            try {
                for (int i = 0; i < paths.size(); i++) {
                    // Lines of "video|width|height|rate[|rotation]", "audio|..." and the length in seconds.
                    String video = null, seconds = "0";
                    boolean audio = false;
                    Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height,r_frame_rate:stream_side_data=rotation:format=duration",
                            "-of", "compact=p=0:nk=1", paths.get(i)).start();
                    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                        for (String line; (line = r.readLine()) != null; ) {
                            // Only the first video stream of a clip is kept, and the line without
                            // '|' is the container length.
                            if (line.startsWith("video|") && video == null) video = line;
                            else if (line.startsWith("audio|")) audio = true;
                            else if (!line.contains("|")) seconds = line;
                        }
                    }
                    if (fit == null) {
                        String[] v = video.split("\\|");
                        // A rotation such as 90 or 270 swaps width and height, while 0, 180 or a
                        // missing fifth field keeps them.
                        boolean turned = v.length > 4 && Integer.parseInt(v[4]) % 180 != 0;
                        // Halving and doubling rounds down to an even size, so 641 becomes 640; a
                        // 1080x1920 clip turned by 90 gives w=1920 and h=1080.
                        int w = Integer.parseInt(v[turned ? 2 : 1]) / 2 * 2, h = Integer.parseInt(v[turned ? 1 : 2]) / 2 * 2;
                        fit = String.format(Locale.US, "scale=%d:%d:force_original_aspect_ratio=decrease,pad=%1$d:%2$d:(ow-iw)/2:(oh-ih)/2,fps=%s,setsar=1,format=yuv420p", w, h, v[3]);
                    }
                    total += Double.parseDouble(seconds);
                    in.append(" -i \"").append(paths.get(i)).append('"');
                    // A clip without sound gets anullsrc trimmed to its own length, so every clip
                    // gives concat one audio stream.
                    graph.append(String.format(Locale.US, "[%d:v]%s[v%d];", i, fit, i)).append(audio ? "[" + i + ":a]" : "anullsrc,atrim=duration=" + seconds + ",")
                            .append(String.format(Locale.US, "aformat=sample_rates=44100:channel_layouts=stereo[a%d];", i));
                    cat.append(String.format(Locale.US, "[v%d][a%d]", i, i));
                }
            } catch (Exception e) {
                // Posts onFailed to the main thread; the return keeps ffmpeg from running.
                callback.onFailure();
                return;
            }
            // For two clips the tail is [v0][a0][v1][a1]concat=n=2:v=1:a=1[v][a].
            graph.append(cat).append("concat=n=").append(paths.size()).append(":v=1:a=1[v][a]");
            // The summed container lengths go in as milliseconds, so 1.5 s and 2.25 s give 3750.
            EpEditor.execCmd(in + " -filter_complex \"" + graph + "\" -map [v] -map [a] -c:v libx264 -pix_fmt yuv420p -c:a aac \"" + out + "\"",
                    (long) (total * 1000), callback);
        }).start();
    }
}
