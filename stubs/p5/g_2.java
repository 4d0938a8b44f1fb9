// Stand-in for the media player library's obfuscated internals: track selection types restored from Bundles.
package p5;

import android.os.Bundle;

public final class g_2 {
    /** A selection override: a media period, its ad groups and an ad index. */
    public static final class e_2 implements u3.g_2 {
        public final int mediaPeriodIndex, adIndexInAdGroup;
        public final int[] adGroupIndices;

        public e_2(int mediaPeriodIndex, int[] adGroupIndices, int adIndexInAdGroup) {
            this.mediaPeriodIndex = mediaPeriodIndex;
            this.adGroupIndices = adGroupIndices;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }

        /** Bundle key of field i. */
        public static String a(int i) { return Integer.toString(i, 36); }
    }

    /** Selection parameters, holding the Bundle they were read from. */
    public static final class d_2 implements u3.g_2 {
        public final Bundle bundle;

        private d_2(Bundle bundle) { this.bundle = bundle; }

        /** Builder reading a Bundle; the second argument is an unused marker. */
        public static final class a_2 {
            public final Bundle bundle;

            public a_2(Bundle bundle, Object marker) { this.bundle = bundle; }

            public d_2 e() { return new d_2(bundle); }
        }
    }
}
