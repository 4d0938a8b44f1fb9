// Stand-in for the maker's framework (stark.common.basic): time labels.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /** ms as minutes and seconds, such as 75000 as "01:15". */
    public static String getMmss(long ms) {
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
