// Stand-in for the maker's framework (stark.common.basic): media facts, measured with Debian's ffprobe.
package stark.common.basic.utils;

import java.io.InputStream;

public class MediaUtil {
    /** The length of a media file in ms, 0 when it can't be read. */
    public static long getDuration(String path) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "default=nw=1:nk=1", path).start();
            try (InputStream in = p.getInputStream()) {
                return Math.round(Double.parseDouble(new String(in.readAllBytes()).trim()) * 1000);
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
