// Stand-in for the media player library's obfuscated internals: codec lookup helpers.
package n4;

import java.util.regex.Pattern;

public final class r_2 {
    /** Splits a codec name into its vendor prefix and the rest. */
    public static final Pattern a_5 = Pattern.compile("([^.]+)\\.(.*)");

    /** Ranks a codec info; higher is preferred. */
    public interface g_2 {
        int c(Object o);
    }
}
