package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Clips made with ffmpeg, what ffprobe reads of them, and waiting for the app's worker threads. */
public class Clips {

    /** A test-pattern clip with sound, of the given size and seconds. */
    public static String make(String name, String size, double seconds) throws Exception {
        File dir = Files.createTempDirectory("clips").toFile();
        String path = new File(dir, name + ".mp4").getPath();
        // The lavfi inputs never end on their own, so -t limits both streams. -y overwrites an
        // earlier file.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=" + size + ":rate=25",
                "-f", "lavfi", "-i", "sine=frequency=440", "-t", String.valueOf(seconds),
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", path);
        return path;
    }

    /** ffprobe's answer for the entries, such as "stream=width,height", one value a line. */
    public static List<String> probe(String path, String entries) throws Exception {
        // Only the first video stream is read. The answer is split on whitespace, so a value that
        // contains spaces comes back as several items.
        String out = run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries,
                "-of", "default=nw=1:nk=1", path);
        return Arrays.asList(out.trim().split("\\s+"));
    }

    public static double seconds(String path) throws Exception {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=nw=1:nk=1", path).trim());
    }

    /** The average colour (r, g, b) of a frame at the given second, from a 1x1 scale. */
    public static int[] colour(String path, double at) throws Exception {
        return colour(path, at, "");
    }

    /** As above, of the part a leading filter such as "crop=iw/2:ih/2:0:0," leaves. */
    public static int[] colour(String path, double at, String crop) throws Exception {
        // The file holds raw rgb24 bytes: 3 bytes for the 1x1 frame.
        File png = File.createTempFile("frame", ".rgb");
        run("ffmpeg", "-y", "-loglevel", "error", "-ss", String.valueOf(at), "-i", path, "-frames:v", "1",
                "-vf", crop + "scale=1:1", "-f", "rawvideo", "-pix_fmt", "rgb24", png.getPath());
        byte[] rgb = Files.readAllBytes(png.toPath());
        // Masking with 255 turns the signed bytes into 0..255.
        return new int[]{rgb[0] & 255, rgb[1] & 255, rgb[2] & 255};
    }

    public static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The output is read to its end before waiting, so a full pipe can't stall ffmpeg. Error
        // text is merged in for the exception.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A run over 120 s or with a non-zero exit throws with the command and its output.
        if (!process.waitFor(120, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new IllegalStateException(String.join(" ", command) + "\n" + out);
        }
        return out;
    }

    /** Runs the main looper while worker threads finish, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 120_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The sleep lets worker threads run. The idle then runs whatever they posted to the
            // main thread.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    public static List<String> list(String... items) {
        // The list returned is resizable, unlike Arrays.asList.
        return new ArrayList<>(Arrays.asList(items));
    }
}
