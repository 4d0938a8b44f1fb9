// Stand-in for the camera view library (a device): picks the allowed capture sizes out of those the camera offers.
package w8;

import java.util.List;

public interface c_2 {
    List<b_2> a(List<b_2> sizes);
}
