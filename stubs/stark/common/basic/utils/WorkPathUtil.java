// Stand-in for the maker's framework (stark.common.basic): the app's work folder for videos.
package stark.common.basic.utils;

import java.io.File;

public class WorkPathUtil {
    /** A new .mp4 path in the work folder, or null when there is no such folder. */
    public static String generateVideoFilePath(String src) {
        File folder = FileUtil.app().getExternalFilesDir("work");
        if (folder == null || !(folder.isDirectory() || folder.mkdirs())) return null;
        return FileUtil.generateFilePath("/work", ".mp4", src);
    }
}
