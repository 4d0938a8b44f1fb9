// Stand-in for the media player library's obfuscated internals: a factory of extractors.
package b4;

import android.net.Uri;

import java.util.Map;

public interface o_2 {
    /** A fresh set of extractors. */
    j_2[] b();

    /** Extractors for the given uri and response headers. */
    j_2[] e(Uri uri, Map map);
}
