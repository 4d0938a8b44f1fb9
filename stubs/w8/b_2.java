// Stand-in for the camera view library (a device): a capture size.
package w8;

public class b_2 {
    /** Width and height in pixels. */
    public final int a, b;

    public b_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
