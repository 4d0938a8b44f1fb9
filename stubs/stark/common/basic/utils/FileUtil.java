// Stand-in for the maker's framework (stark.common.basic): file paths in the app's storage.
package stark.common.basic.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {
    private static int count;

    /** The running app, as the framework finds it without being handed a Context. */
    static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new file path in the folder dir of the app's storage, ending in ext. */
    public static String generateFilePath(String dir, String ext) {
        return generateFilePath(dir, ext, null);
    }

    /** As above, the name starting with the source file's name when src is given. */
    public static synchronized String generateFilePath(String dir, String ext, String src) {
        File folder = new File(app().getExternalFilesDir(null), dir);
        folder.mkdirs();
        String name = src == null ? "" : new File(src).getName().replaceFirst("\\.[^.]*$", "") + "_";
        return new File(folder, name + System.currentTimeMillis() + "_" + count++ + ext).getPath();
    }
}
