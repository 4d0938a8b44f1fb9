// Stand-in for the media player library's obfuscated internals: an object restored from the Bundle it holds.
package u3;

import android.os.Bundle;

public final class b1_2 implements g_2 {
    public final Bundle bundle;

    public b1_2(Bundle bundle) { this.bundle = bundle; }
}
