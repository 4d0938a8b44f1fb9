package tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Captures a view into a bitmap and writes bitmaps to files. */
public final class BitmapSaveUtil {
    private BitmapSaveUtil() {
    }

    /** Draws the view into a new ARGB_8888 bitmap of its size. */
    public static Bitmap viewToBitmap(View view) {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap to path, creating parent folders; true when written. */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        File file = new File(path);
        File parent = file.getParentFile();
        // The mkdirs result is not checked. A folder that can't be made shows up as the stream's
        // IOException, which returns false.
        if (parent != null) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for lossless formats such as PNG.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
