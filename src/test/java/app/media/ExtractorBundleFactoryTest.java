/*
 * Decodes Bundles through ExtractorBundleFactory types and checks each result field by field. It
 * covers defaults for missing keys, the tag each type needs under "0", and a format whose every
 * field defaults to a static instance. It also covers extractor arrays.
 */
package app.media;

import static app.media.BundleFactoryTest.b;
import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtractorBundleFactoryTest {
    @Test
    public void triplesRatingsAndParameters() {
        u3.m_2 m = (u3.m_2) new ExtractorBundleFactory(1).d(b("0", 3, "2", 9));
        // Key "1" is missing, so the middle value falls back to 0.
        assertArrayEquals(new int[] {3, 0, 9}, new int[] {m.first, m.second, m.third});
        // Type 3 needs tag 1, type 4 tag 3, under key "0".
        ExtractorBundleFactory t3 = ExtractorBundleFactory.TYPE_3, t4 = ExtractorBundleFactory.TYPE_4;
        assertThrows(IllegalArgumentException.class, () -> t3.d(b("0", 3)));
        // With the right tag but no key "1", the value is -1.
        assertEquals(-1f, ((u3.a1_2) t3.d(b("0", 1))).value, 0);
        assertEquals(0.25f, ((u3.a1_2) t3.d(b("0", 1, "1", 0.25f))).value, 0);
        assertThrows(IllegalArgumentException.class, () -> t4.d(b("0", 1)));
        // As in BundleFactory type 3, key "2" counts only when key "1" is true.
        assertFalse(((u3.r1_2) t4.d(b("0", 3, "2", true))).rated);
        u3.r1_2 r = (u3.r1_2) t4.d(b("0", 3, "1", true, "2", true));
        assertTrue(r.rated && r.flag);
        Bundle in = new Bundle();
        assertSame(in, ((p5.g_2.d_2) ExtractorBundleFactory.TYPE_6.d(in)).bundle);
    }

    @Test
    public void formatTakesEachDefaultFromItsField() throws Exception {
        u3.k0_2 f = (u3.k0_2) ExtractorBundleFactory.TYPE_2.d(new Bundle());
        // An empty Bundle must give every public instance field the same value as u3.k0_2.G; the
        // list field n is checked on its own below.
        for (Field x : u3.k0_2.class.getFields()) {
            if (!Modifier.isStatic(x.getModifiers()) && !x.getName().equals("n")) {
                assertEquals(x.getName(), x.get(u3.k0_2.G), x.get(f));
            }
        }
        assertTrue(f.n.isEmpty());
        // Chunks "c_0", "c_1" are read; after the gap at "c_2", "c_3" is not.
        byte[] c0 = {1}, c1 = {2}, v = {3};
        Bundle color = new Bundle();
        // Each key maps to one field asserted below; "c_3" is placed after a gap on purpose.
        Bundle in = b("0", "id", "7", "en", "b", 5, "c_0", c0, "c_1", c1, "c_3", v, "e", 7L,
                "h", 30f, "k", v, "l", 2, "m", color, "t", 4);
        f = (u3.k0_2) ExtractorBundleFactory.TYPE_2.d(in);
        assertEquals("id", f.a_5);
        assertEquals("en", f.i);
        assertEquals(5, f.m);
        assertArrayEquals(new Object[] {c0, c1}, f.n.toArray());
        assertEquals(7L, f.p);
        assertEquals(30f, f.s, 0);
        // Arrays and Bundles must come back as the same objects, not copies.
        assertSame(v, f.v);
        assertEquals(2, f.w_3);
        assertSame(color, f.x.bundle);
        assertEquals(4, f.E);
    }

    @Test
    public void extractorsAndMissingMidiExtension() {
        b4.j_2[] one = ExtractorBundleFactory.TYPE_2.b();
        assertTrue(one[0] instanceof l4.a_2);
        assertNotSame(one, ExtractorBundleFactory.TYPE_2.b());
        assertTrue(ExtractorBundleFactory.TYPE_8.e(Uri.EMPTY, null)[0] instanceof l4.a_2);
        // A factory built from 7 gives a different extractor class from TYPE_2.
        assertTrue(new ExtractorBundleFactory(7).b()[0] instanceof h4.e_2);
        assertThrows(ClassNotFoundException.class, () -> ExtractorBundleFactory.TYPE_4.a());
    }
}
