// Stand-in for the camera view library (a device): what an opened camera offers.
package b8;

public class e_2 {
}
