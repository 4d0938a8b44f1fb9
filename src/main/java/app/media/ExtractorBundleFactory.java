/*
 * Rebuilds objects from Bundles, with the type fixed at construction choosing the branch in d and
 * b. d reads each value under a key from the target's own key function and falls back to defaults
 * when the key is absent; b returns a one-element array chosen by type. a loads a class by name
 * through reflection and returns its public no-argument constructor, while accept and e forward to
 * other code.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Map;

import u3.r1_2;

public final class ExtractorBundleFactory
        implements u3.g_2.a_2,
        t5.h_2,
        b4.g_2.a_2.a_3,
        b4.o_2,
        x4.f_2.a_2 {
    public final static ExtractorBundleFactory TYPE_2 = new ExtractorBundleFactory(2);
    public final static ExtractorBundleFactory TYPE_3 = new ExtractorBundleFactory(3);
    public final static ExtractorBundleFactory TYPE_4 = new ExtractorBundleFactory(4);

    public final static ExtractorBundleFactory TYPE_6 = new ExtractorBundleFactory(6);
    public final static ExtractorBundleFactory TYPE_8 = new ExtractorBundleFactory(8);
    public final static ExtractorBundleFactory TYPE_9 = new ExtractorBundleFactory(9);

    public final int type;

    public ExtractorBundleFactory(int type) { this.type = type;}
    @Override
    public u3.g_2 d(Bundle bundle)  {
        switch (type) {
            // Each of the three ints defaults to 0 when its key is absent.
            case 1: {
                int first = bundle.getInt(u3.m_2.a(0), 0);
                int second = bundle.getInt(u3.m_2.a(1), 0);
                int third = bundle.getInt(u3.m_2.a(2), 0);
                return new u3.m_2(first, second, third);
            }
            case 2: {
                u3.k0_2.b_2 builder = new u3.k0_2.b_2();
                if (bundle != null) {
                    // The class loader is set before any getParcelable call so that the Metadata
                    // and DrmInitData values below can be unparceled.
                    ClassLoader classLoader = t5.c_2.class.getClassLoader();
                    bundle.setClassLoader(classLoader);
                }
                // Fields missing from the bundle take their value from the default instance
                // u3.k0_2.G; strings and Metadata pass through u3.k0_2.c together with that
                // default.
                u3.k0_2 defaults = u3.k0_2.G;
                builder.a = u3.k0_2.c(bundle.getString(u3.k0_2.e(0)), defaults.a_5);
                builder.b = u3.k0_2.c(bundle.getString(u3.k0_2.e(1)), defaults.b);
                builder.c = u3.k0_2.c(bundle.getString(u3.k0_2.e(2)), defaults.c);
                builder.d = bundle.getInt(u3.k0_2.e(3), defaults.d);
                builder.e = bundle.getInt(u3.k0_2.e(4), defaults.e);
                builder.f = bundle.getInt(u3.k0_2.e(5), defaults.f);
                builder.g = bundle.getInt(u3.k0_2.e(6), defaults.g);
                builder.h = u3.k0_2.c(bundle.getString(u3.k0_2.e(7)), defaults.i);
                builder.i = u3.k0_2.c((Metadata) bundle.getParcelable(u3.k0_2.e(8)), defaults.j);
                builder.j = u3.k0_2.c(bundle.getString(u3.k0_2.e(9)), defaults.k);
                builder.k = u3.k0_2.c(bundle.getString(u3.k0_2.e(10)), defaults.l);
                builder.l = bundle.getInt(u3.k0_2.e(11), defaults.m);
                // Byte arrays are stored under numbered keys until the first missing one
                ArrayList chunks = new ArrayList<>();
                int index = 0;
                while (true) {
                    // Example: arrays stored at suffixes _0, _1 and _2 give three chunks, and the
                    // loop stops at _3; if _1 were missing, _2 would never be read.
                    byte[] chunk = bundle.getByteArray(u3.k0_2.e(12) + "_" + Integer.toString(index, 36));
                    if (chunk == null) {
                        break;
                    }
                    chunks.add(chunk);
                    index++;
                }
                builder.m = chunks;
                // Unlike the fields above, the DrmInitData and the byte array under key 20 have no
                // default and stay null when absent.
                builder.n = (DrmInitData) bundle.getParcelable(u3.k0_2.e(13));
                builder.o = bundle.getLong(u3.k0_2.e(14), defaults.p);
                builder.p = bundle.getInt(u3.k0_2.e(15), defaults.q);
                builder.q = bundle.getInt(u3.k0_2.e(16), defaults.r);
                builder.r = bundle.getFloat(u3.k0_2.e(17), defaults.s);
                builder.s = bundle.getInt(u3.k0_2.e(18), defaults.t);
                builder.t = bundle.getFloat(u3.k0_2.e(19), defaults.u);
                builder.u = bundle.getByteArray(u3.k0_2.e(20));
                builder.v = bundle.getInt(u3.k0_2.e(21), defaults.w_3);
                Bundle nested = bundle.getBundle(u3.k0_2.e(22));
                // The nested bundle is decoded only when present; otherwise builder.w keeps
                // whatever value the builder already had.
                if (nested != null) {
                    builder.w = (com.google.android.exoplayer2.video.a_2) ((u3.r0_2) com.google.android.exoplayer2.video.a_2.f)
                            .d(nested);
                }
                builder.x = bundle.getInt(u3.k0_2.e(23), defaults.y);
                builder.y = bundle.getInt(u3.k0_2.e(24), defaults.z);
                builder.z = bundle.getInt(u3.k0_2.e(25), defaults.A);
                builder.A = bundle.getInt(u3.k0_2.e(26), defaults.B);
                builder.B = bundle.getInt(u3.k0_2.e(27), defaults.C);
                builder.C = bundle.getInt(u3.k0_2.e(28), defaults.D);
                builder.D = bundle.getInt(u3.k0_2.e(29), defaults.E);
                return builder.a();
            }
            case 3: {
                // Key "0" must hold 1, with -1 as the default so that a missing key fails; a float
                // of -1.0F, whether stored or defaulted, selects the no-argument constructor.
                t5.a_2.a(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                float value = bundle.getFloat(Integer.toString(1, 36), -1.0F);
                return value == -1.0F ? new u3.a1_2() : new u3.a1_2(value);
            }
            case 4:
                // Key 0 must hold 3; the flag under key 2 is read only when key 1 is true.
                t5.a_2.a(bundle.getInt(r1_2.a(0), -1) == 3);
                return bundle.getBoolean(r1_2.a(1), false) ? new r1_2(bundle.getBoolean(r1_2.a(2), false)) : new r1_2();
            default: {
                // Any other type builds through p5.g_2.d_2.a_2 with the bundle and null, then
                // returns the result of e().
                return new p5.g_2.d_2.a_2(bundle, null).e();
            }
        }
    }

    @Override
    public b4.j_2[] e(Uri uri, Map map) {
        return b4.n_2.a(this, uri, map);
    }

    /**
     * Throws ClassNotFoundException when the named class is absent, ClassCastException from
     * asSubclass when it is not a b4.j_2, and NoSuchMethodException when it lacks a public
     * no-argument constructor.
     */
    @Override
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(b4.j_2.class).getConstructor();
    }

    /**
     * Type 7 returns an h4.e_2 built with 0; every other type returns a single l4.a_2.
     */
    @Override
    public b4.j_2[] b() {
        switch (type) {
            case 7: return new b4.j_2[] {new h4.e_2(0)};
        }
        return new b4.j_2[] {
                new l4.a_2(),
        };
    }

    /**
     * Calls b() on the argument, where BundleFactory calls a().
     */
    @Override
    public void accept(Object o) {
        ((com.google.android.exoplayer2.drm.e_2.a_2)o).b();
    }
}
