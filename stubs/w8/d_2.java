// Stand-in for the camera view library (a device): makes size selectors.
package w8;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    /** Sizes passing the test. */
    public static c_2 h(e_2 test) {
        return sizes -> {
            List<b_2> kept = new ArrayList<>();
            for (b_2 s : sizes) if (test.a(s)) kept.add(s);
            return kept;
        };
    }

    /** Sizes of at most maxArea pixels. */
    public static c_2 b(int maxArea) {
        return h(s -> s.a * s.b <= maxArea);
    }

    /** Sizes that all the selectors allow. */
    public static c_2 a(c_2... selectors) {
        return sizes -> {
            for (c_2 s : selectors) sizes = s.a(sizes);
            return sizes;
        };
    }
}
