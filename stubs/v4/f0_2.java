// Stand-in for the media player library's obfuscated internals: a track group, holding the Bundle it came from.
package v4;

import android.os.Bundle;

public final class f0_2 implements u3.g_2 {
    public static final u3.r0_2 f = new u3.r0_2(f0_2::new);

    public final Bundle bundle;

    public f0_2(Bundle bundle) { this.bundle = bundle; }
}
