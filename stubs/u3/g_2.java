// Stand-in for the media player library's obfuscated internals: an object that can be rebuilt from a Bundle.
package u3;

import android.os.Bundle;

public interface g_2 {
    /** Rebuilds an object from the Bundle it was saved to. */
    interface a_2<T extends g_2> {
        T d(Bundle bundle);
    }
}
