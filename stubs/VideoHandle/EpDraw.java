// Stand-in for the VideoHandle FFmpeg editing library: a picture to overlay on a video.
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int x, y;
    /** Size to scale the picture to; 0 keeps that side's own size. */
    final float width, height;
    double rotate;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean isAnimation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Turns the picture clockwise by this many degrees. */
    public void setRotate(double rotate) {
        this.rotate = rotate;
    }
}
