/*
 * Renders an activity's whole window at a fixed 720x1280 into an ARGB bitmap and writes it as a
 * lossless PNG named after the caller, returning that file.
 */
package flc.ast;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes what a screen shows to target/NAME.png. */
public class Shots {
    public static File shoot(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        // EXACTLY specs force this size whatever the window reports, and layout must follow
        // measure so that draw has real bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
