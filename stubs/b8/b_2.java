// Stand-in for the camera view library (a device): a camera error.
package b8;

public class b_2 extends Exception {
}
