/*
 * Abstract settings exposing a capture mode and image format; each CaptureMode carries an int
 * value, from ANALYSIS 0 to NOT_SUPPORT 4.
 */
package app.media;

public abstract class CaptureSettings {
    public enum ImageFormat {
        PRIV, YUV, JPEG, RAW
    }
    public enum CaptureMode {
        ANALYSIS(0), PREVIEW(1), RECORD(2), MAXIMUM(3), NOT_SUPPORT(4);

        public final int value;
        CaptureMode(int v) {
            value=v;
        }
    }

    public abstract CaptureMode getMode();
    public abstract ImageFormat getFormat();

}
