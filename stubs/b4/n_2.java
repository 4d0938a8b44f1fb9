// Stand-in for the media player library's obfuscated internals: the default of o_2.e, which ignores the uri and headers.
package b4;

import android.net.Uri;

import java.util.Map;

public final class n_2 {
    public static j_2[] a(o_2 o, Uri uri, Map map) { return o.b(); }
}
