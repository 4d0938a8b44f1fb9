/*
 * Builds Bundles by key and decodes them through BundleFactory types, checking the fields of each
 * result object. It covers missing keys, pairs of keys that count only together, sentinel
 * defaults, and errors on required keys. It also covers extractor arrays, listener dispatch and
 * decoder ranking.
 */
package app.media;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import androidx.camera.lifecycle.b_2;
import com.google.android.exoplayer2.drm.e_2;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import u3.s1_2;

@RunWith(RobolectricTestRunner.class)
public class BundleFactoryTest {
    /** A Bundle of key/value pairs. */
    static Bundle b(Object... kv) {
        Bundle out = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            // The order of the instanceof checks decides the put, and any value type not listed is
            // cast to String, so a Double throws ClassCastException.
            if (v instanceof Integer) out.putInt(k, (Integer) v);
            else if (v instanceof Boolean) out.putBoolean(k, (Boolean) v);
            else if (v instanceof Float) out.putFloat(k, (Float) v);
            else if (v instanceof Long) out.putLong(k, (Long) v);
            else if (v instanceof int[]) out.putIntArray(k, (int[]) v);
            else if (v instanceof byte[]) out.putByteArray(k, (byte[]) v);
            else if (v instanceof Bundle) out.putBundle(k, (Bundle) v);
            else out.putString(k, (String) v);
        }
        return out;
    }

    @Test
    public void holdersRatingsAndOffsets() {
        Bundle in = new Bundle();
        // Both types must keep the exact Bundle instance they were given.
        assertSame(in, ((u3.n_2) BundleFactory.TYPE_2.d(in)).bundle);
        assertSame(in, ((u3.b1_2) BundleFactory.TYPE_4.d(in)).bundle);
        // Type 3 needs tag 0 under key "0"; key "2" counts only when key "1" is true.
        assertThrows(IllegalArgumentException.class, () -> BundleFactory.TYPE_3.d(in));
        // Key "2" is set here but not key "1", so the result must not be rated.
        assertFalse(((u3.l0_2) BundleFactory.TYPE_3.d(b("0", 0, "2", true))).rated);
        u3.l0_2 rated = (u3.l0_2) BundleFactory.TYPE_3.d(b("0", 0, "1", true, "2", true));
        assertTrue(rated.rated && rated.flag);
        // Only key "4" is given, so the other four values keep their defaults of 0, 0, 1 and 1.
        w3.d_2 o = (w3.d_2) new BundleFactory(6).d(b("4", 7));
        assertArrayEquals(new int[] {0, 0, 1, 1, 7}, new int[] {o.offset1, o.offset2,
                o.audioValidationOffset, o.videoValidationOffset, o.initialInsertionCount});
    }

    @Test
    public void timelineOrderDefaultsToIdentity() {
        Bundle in = new Bundle();
        // Answers any transaction with three empty Bundles, so the factory sees a list of three
        // under key "0".
        in.putBinder("0", new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeTypedArray(new Bundle[] {new Bundle(), new Bundle(), new Bundle()}, 0);
                return true;
            }
        });
        s1_2.c_2 t = (s1_2.c_2) new BundleFactory(5).d(in);
        // With no key "2", the order is the identity for three entries.
        assertArrayEquals(new int[] {0, 1, 2}, t.order);
        assertTrue(((c7.q0_2) t.windows).items[2] instanceof s1_2.d_2);
        assertEquals(0, ((c7.q0_2) t.periods).d);
        in.putIntArray("2", new int[] {2, 0, 1});
        // Once key "2" is present, its array is used as the order unchanged.
        assertArrayEquals(new int[] {2, 0, 1}, ((s1_2.c_2) new BundleFactory(5).d(in)).order);
    }

    @Test
    public void cueReadsPairsOnlyTogether() {
        // Lone line (4) and text size type (9) keys are ignored; a color (d) without flag (e) is not set.
        f5.a_2 c = (f5.a_2) BundleFactory.TYPE_11.d(b("4", 0.5f, "9", 2, "d", 7));
        assertNull(c.text);
        // Unset numeric fields hold sentinels, -Float.MAX_VALUE or Integer.MIN_VALUE, and not 0.
        assertEquals(-Float.MAX_VALUE, c.line, 0);
        assertEquals(Integer.MIN_VALUE, c.lineType);
        assertEquals(Integer.MIN_VALUE, c.textSizeType);
        assertEquals(-Float.MAX_VALUE, c.size, 0);
        assertEquals(Integer.MIN_VALUE, c.backgroundColor);
        assertEquals(0f, c.verticalType, 0);
        // The colour value is still stored, but without key "e" it is not marked as set.
        assertEquals(7, c.windowColor);
        assertFalse(c.windowColorSet);
        c = (f5.a_2) BundleFactory.TYPE_11.d(b("0", "hi", "4", 0.5f, "5", 1, "9", 2, "a", 3f, "e", true));
        assertEquals("hi", c.text);
        assertEquals(0.5f, c.line, 0);
        assertEquals(1, c.lineType);
        assertEquals(2, c.textSizeType);
        assertEquals(3f, c.textSize, 0);
        // With "e" but no "d", the window colour stays at the ARGB value for opaque black and is
        // still not marked as set.
        assertEquals(0xFF000000, c.windowColor);
        assertFalse(c.windowColorSet);
        // Only "d" and "e" together mark the window colour as set.
        assertTrue(((f5.a_2) BundleFactory.TYPE_11.d(b("d", 7, "e", true))).windowColorSet);
    }

    @Test
    public void overridesNeedTheirKeys() {
        // Key "2" is missing here, which gives IllegalArgumentException; in the next case "2" is
        // present and the missing "1" gives a NullPointerException, so "2" is checked first.
        assertThrows(IllegalArgumentException.class, () -> BundleFactory.TYPE_12.d(b("0", 1)));
        assertThrows(NullPointerException.class, () -> BundleFactory.TYPE_12.d(b("0", 1, "2", 0)));
        p5.g_2.e_2 e = (p5.g_2.e_2) BundleFactory.TYPE_12.d(b("0", 1, "1", new int[] {4}, "2", 0));
        assertArrayEquals(new int[] {1, 4, 0}, new int[] {e.mediaPeriodIndex, e.adGroupIndices[0], e.adIndexInAdGroup});
        // Default branch: a nested group under "0" and track indices under "1", both required.
        Bundle group = new Bundle();
        assertThrows(NullPointerException.class, () -> BundleFactory.TYPE_1.d(b("1", new int[0])));
        assertThrows(NullPointerException.class, () -> BundleFactory.TYPE_1.d(b("0", group)));
        p5.n_2 n = (p5.n_2) BundleFactory.TYPE_13.d(b("0", group, "1", new int[0]));
        assertSame(group, n.group.bundle);
        // An empty track array must give the shared Collections.emptyList() instance itself.
        assertSame(Collections.emptyList(), n.tracks);
        n = (p5.n_2) BundleFactory.TYPE_8.d(b("0", group, "1", new int[] {2, 5}));
        assertEquals(Arrays.asList(2, 5), n.tracks);
    }

    @Test
    public void extractorsCameraListenersAndCodecRank() {
        b4.j_2[] one = BundleFactory.TYPE_1.b();
        assertTrue(one[0] instanceof l4.c_2);
        // Each call builds a new array, so callers do not share it.
        assertNotSame(one, BundleFactory.TYPE_1.b());
        assertTrue(BundleFactory.TYPE_2.e(Uri.EMPTY, null)[0] instanceof l4.c_2);
        assertEquals(-9223372036854775807L, ((i4.d_2) BundleFactory.TYPE_8.b()[0]).timeUs);

        v.v_2 camera = new v.v_2();
        assertSame(b_2.c, BundleFactory.TYPE_3.apply(camera));
        assertSame(camera, b_2.c.b);

        StringBuilder calls = new StringBuilder();
        e_2.a_2 listener = new e_2.a_2() {
            public void a() { calls.append('a'); }

            public void b() { calls.append('b'); }
        };
        // Together the two accept calls must make exactly one a call followed by one b call.
        BundleFactory.TYPE_9.accept(listener);
        ExtractorBundleFactory.TYPE_9.accept(listener);
        assertEquals("ab", calls.toString());

        BundleFactory f = BundleFactory.TYPE_10;
        String raw = "OMX.MTK.AUDIO.DECODER.RAW";
        // Ranks depend on this static, so the test saves it, sets 25 and then 26, and puts it back
        // at the end.
        int sdk = t5.f0_2.a_5;
        t5.f0_2.a_5 = 25;
        assertEquals(1, f.c(new n4.m_2("OMX.google.aac.decoder")));
        assertEquals(1, f.c(new n4.m_2("c2.android.mp3.decoder")));
        // At 25 the raw MTK decoder ranks -1; at 26 it ranks 0, like the other MTK decoder.
        assertEquals(-1, f.c(new n4.m_2(raw)));
        assertEquals(0, f.c(new n4.m_2("OMX.MTK.AUDIO.DECODER.MP3")));
        t5.f0_2.a_5 = 26;
        assertEquals(0, f.c(new n4.m_2(raw)));
        t5.f0_2.a_5 = sdk;
    }
}
