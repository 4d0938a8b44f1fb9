// Stand-in for the media player library's obfuscated internals: a timeline of windows and periods sent across a binder.
package u3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class s1_2 implements g_2 {
    /** Bundle key of field i. */
    public static String s(int i) { return Integer.toString(i, 36); }

    /** Asks the binder for its Bundles (a typed array in the reply) and rebuilds each; none when null. */
    public static c7.w_2 a(g_2.a_2<?> creator, IBinder binder) {
        Bundle[] bundles = new Bundle[0];
        if (binder != null) {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(1, Parcel.obtain(), reply, 0);
            } catch (RemoteException ex) {
                throw new IllegalStateException(ex);
            }
            bundles = reply.createTypedArray(Bundle.CREATOR);
        }
        Object[] items = new Object[bundles.length];
        for (int i = 0; i < items.length; i++) items[i] = creator.d(bundles[i]);
        return new c7.q0_2(items, items.length);
    }

    /** A window, holding the Bundle it came from. */
    public static final class d_2 implements g_2 {
        public static final g_2.a_2<d_2> u = d_2::new;
        public final Bundle bundle;

        public d_2(Bundle bundle) { this.bundle = bundle; }
    }

    /** A period, holding the Bundle it came from. */
    public static final class b_2 implements g_2 {
        public static final g_2.a_2<b_2> h = b_2::new;
        public final Bundle bundle;

        public b_2(Bundle bundle) { this.bundle = bundle; }
    }

    /** A timeline rebuilt from its window and period lists and the window order. */
    public static final class c_2 extends s1_2 {
        public final c7.w_2 windows, periods;
        public final int[] order;

        public c_2(c7.w_2 windows, c7.w_2 periods, int[] order) {
            this.windows = windows;
            this.periods = periods;
            this.order = order;
        }
    }
}
