// Stand-in for the support library's obfuscated internals: Bundle helpers.
package e;

import android.os.Bundle;
import android.os.IBinder;

public final class c_2 {
    /** The binder stored under key, or null. */
    public static IBinder e(Bundle bundle, String key) { return bundle.getBinder(key); }
}
