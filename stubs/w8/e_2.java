// Stand-in for the camera view library (a device): a test on one capture size.
package w8;

public interface e_2 {
    boolean a(b_2 size);
}
