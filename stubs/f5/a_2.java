// Stand-in for the media player library's obfuscated internals: a subtitle cue restored from a Bundle.
package f5;

import android.graphics.Bitmap;
import android.text.Layout;

public final class a_2 implements u3.g_2 {
    public final CharSequence text;
    public final Layout.Alignment alignment, multiRowAlignment;
    public final Bitmap bitmap;
    public final float line, position, textSize, size, bitmapHeight, verticalType;
    public final int lineType, positionType, positionAnchor, textSizeType, windowColor, backgroundColor;
    public final boolean windowColorSet;

    /** The last argument is an unused marker. */
    public a_2(CharSequence text, Layout.Alignment alignment, Layout.Alignment multiRowAlignment,
            Bitmap bitmap, float line, int lineType, int positionType, float position,
            int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight,
            boolean windowColorSet, int windowColor, int backgroundColor, float verticalType,
            Object marker) {
        // This stub keeps text exactly as given and makes no check. The media player library's Cue
        // constructor keeps a copy of the text and requires exactly one of text and bitmap to be
        // set.
        this.text = text;
        this.alignment = alignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.positionType = positionType;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.backgroundColor = backgroundColor;
        this.verticalType = verticalType;
    }

    /** Bundle key of field i. */
    public static String b(int i) { return Integer.toString(i, 36); }
}
