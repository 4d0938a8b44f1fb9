package tools;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies files for the save and temp steps of the tools.
 */
public class FileCopyUtil {

    /** Copies src to dest, making dest's folder; false when the copy failed. */
    public static boolean copy(String src, String dest) {
        try {
            File out = new File(dest);
            // dest must include a folder, since its parent is used without a null check.
            out.getParentFile().mkdirs();
            // An existing file at dest is replaced.
            Files.copy(new File(src).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The last part of a path, such as "a.mp3" for "/music/a.mp3"; empty for no path. */
    public static String getFileName(String path) {
        return path == null ? "" : new File(path).getName();
    }
}
