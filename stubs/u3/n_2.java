// Stand-in for the media player library's obfuscated internals: an object restored from the Bundle it holds.
package u3;

import android.os.Bundle;

public final class n_2 implements g_2 {
    public final Bundle bundle;

    public n_2(Bundle bundle) { this.bundle = bundle; }
}
