// Stand-in for the VideoHandle FFmpeg editing library: the editing jobs, each run by Debian's ffmpeg binary.
package VideoHandle;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {
    /** Ends every video chain: even sides (libx264 needs them) and square pixels. */
    private static final String EVEN = "scale=trunc(iw/2)*2:trunc(ih/2)*2,setsar=1";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Applies the video's filters, then overlays its pictures in order; the container follows the output's suffix. */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        List<String> a = new ArrayList<>(Arrays.asList("-i", video.path));
        StringBuilder g = new StringBuilder("[0:v]").append(video.filter).append("[v0]");
        for (int i = 1; i <= video.draws.size(); i++) {
            EpDraw d = video.draws.get(i - 1);
            a.addAll(Arrays.asList("-i", d.picPath));
            String turn = d.rotate == 0 ? "" : String.format(Locale.US, ",rotate=%f*PI/180:c=none:ow=rotw(%<f*PI/180):oh=roth(%<f*PI/180)", d.rotate);
            g.append(String.format(Locale.US, ";[%d:v]scale=%d:%d%s[p%d];[v%d][p%d]overlay=%d:%d[v%d]",
                    i, (int) d.width, (int) d.height, turn, i, i - 1, i, d.x, d.y, i));
        }
        g.append(";[v").append(video.draws.size()).append("]").append(EVEN).append("[v]");
        a.addAll(Arrays.asList("-filter_complex", g.toString(), "-map", "[v]", "-map", "0:a?"));
        run(() -> encode(a, option.outPath), 0, listener);
    }

    /** Fits the video inside width x height and fills the rest with color ("#RRGGBB"). */
    public static void insertBgColor(String videoIn, int width, int height, String color, String out, OnEditorListener listener) {
        String vf = String.format(Locale.US, "scale=%d:%d:force_original_aspect_ratio=decrease,pad=%1$d:%2$d:(ow-iw)/2:(oh-ih)/2:color=%s,%s",
                width, height, color, EVEN);
        run(() -> encode(new ArrayList<>(Arrays.asList("-i", videoIn, "-vf", vf)), out), 0, listener);
    }

    /** Mixes audioIn into the video at the given volumes, keeping the video's length. */
    public static void music(String videoIn, String audioIn, String out, float videoVolume, float audioVolume, OnEditorListener listener) {
        run(() -> {
            String info = probe(videoIn);
            String mix = info.contains("codec_type=audio")
                    ? String.format(Locale.US, "[0:a]volume=%f[a0];[1:a]volume=%f[a1];[a0][a1]amix=inputs=2:duration=first:normalize=0,", videoVolume, audioVolume)
                    : String.format(Locale.US, "[1:a]volume=%f,", audioVolume);
            return encode(new ArrayList<>(Arrays.asList("-i", videoIn, "-i", audioIn, "-filter_complex", "[0:v]" + EVEN + "[v];" + mix + "apad[a]",
                    "-map", "[v]", "-map", "[a]", "-t", length(info))), out);
        }, 0, listener);
    }

    /** Plays the picture and/or the sound backwards. */
    public static void reverse(String videoIn, String out, boolean reverseVideo, boolean reverseAudio, OnEditorListener listener) {
        List<String> a = new ArrayList<>(Arrays.asList("-i", videoIn, "-vf", (reverseVideo ? "reverse," : "") + EVEN));
        if (reverseAudio) a.addAll(Arrays.asList("-af", "areverse"));
        run(() -> encode(a, out), 0, listener);
    }

    /** Plays the video times as fast, picture and sound (times 2 halves the length). */
    public static void changePTS(String videoIn, String out, float times, OnEditorListener listener) {
        StringBuilder af = new StringBuilder();
        float t = times;
        for (; t > 2; t /= 2) af.append("atempo=2,");
        for (; t < 0.5f; t /= 0.5f) af.append("atempo=0.5,");
        af.append(String.format(Locale.US, "atempo=%f", t));
        String vf = String.format(Locale.US, "setpts=PTS/%f,%s", times, EVEN);
        run(() -> encode(new ArrayList<>(Arrays.asList("-i", videoIn, "-vf", vf, "-af", af.toString(),
                "-t", String.valueOf(Double.parseDouble(length(probe(videoIn))) / times))), out), 0, listener);
    }

    /**
     * Runs ffmpeg with the arguments in cmd (without the program name; "double quotes" keep spaces
     * in one argument; the last argument is the output). durationMs, when above 0, is the length
     * progress is measured against instead of the first input's.
     */
    public static void execCmd(String cmd, long durationMs, OnEditorListener listener) {
        run(() -> {
            List<String> a = new ArrayList<>();
            for (Matcher m = TOKEN.matcher(cmd); m.find(); ) a.add(m.group(1) != null ? m.group(1) : m.group(2));
            return a;
        }, durationMs, listener);
    }

    private static List<String> encode(List<String> args, String out) {
        if (!out.endsWith(".avi")) args.addAll(Arrays.asList("-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac"));
        args.add(out);
        return args;
    }

    /** ffprobe's "codec_type=..." line for each stream and the "duration=..." in seconds. */
    private static String probe(String path) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type:format=duration", "-of", "default=nw=1", path).start();
        try (InputStream in = p.getInputStream()) {
            return new String(in.readAllBytes());
        }
    }

    private static String length(String probed) {
        return probed.replaceAll("(?s).*duration=([0-9.]+).*", "$1");
    }

    /** The one runner: builds the arguments and runs ffmpeg on a worker thread, reporting there. */
    private static void run(Callable<List<String>> args, long durationMs, OnEditorListener listener) {
        new Thread(() -> {
            boolean ok = false;
            Process p = null;
            try {
                List<String> a = args.call();
                List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-hide_banner"));
                cmd.addAll(a);
                p = new ProcessBuilder(cmd).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                int ti = a.indexOf("-t");
                double total = durationMs > 0 ? durationMs / 1000.0 : ti >= 0 ? Double.parseDouble(a.get(ti + 1)) : 0;
                StringBuilder line = new StringBuilder();
                try (Reader r = new InputStreamReader(p.getErrorStream())) {
                    for (int c; (c = r.read()) != -1; ) {
                        if (c != '\r' && c != '\n') {
                            line.append((char) c);
                            continue;
                        }
                        Matcher d = DURATION.matcher(line), t = TIME.matcher(line);
                        if (total <= 0 && d.find()) total = seconds(d);
                        else if (total > 0 && t.find()) listener.onProgress((float) Math.min(1, seconds(t) / total));
                        line.setLength(0);
                    }
                }
                ok = p.waitFor() == 0 && new File(a.get(a.size() - 1)).exists();
            } catch (Exception e) {
                if (p != null) p.destroy();
            }
            if (ok) listener.onSuccess();
            else listener.onFailure();
        }).start();
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
