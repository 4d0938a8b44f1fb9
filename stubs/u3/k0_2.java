// Stand-in for the media player library's obfuscated internals: a media format, built from its builder's fields.
package u3;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public final class k0_2 implements g_2 {
    /** Format with every field unset. */
    public static final k0_2 G = new b_2().a();

    public final String a_5, b, c, i, k, l;
    public final int d, e, f, g, m, q, r, t, w_3, y, z, A, B, C, D, E;
    public final Metadata j;
    public final List<byte[]> n;
    public final DrmInitData o;
    public final long p;
    public final float s, u;
    public final byte[] v;
    public final com.google.android.exoplayer2.video.a_2 x;

    private k0_2(b_2 o) {
        a_5 = o.a; b = o.b; c = o.c; d = o.d; e = o.e; f = o.f; g = o.g;
        i = o.h; j = o.i; k = o.j; l = o.k; m = o.l; n = o.m; this.o = o.n; p = o.o;
        q = o.p; r = o.q; s = o.r; t = o.s; u = o.t; v = o.u; w_3 = o.v; x = o.w;
        y = o.x; z = o.y; A = o.z; B = o.A; C = o.B; D = o.C; E = o.D;
    }

    /** Bundle key of field i. */
    public static String e(int i) { return Integer.toString(i, 36); }

    /** The value, or the default when it is null. */
    public static <T> T c(T value, T def) { return value != null ? value : def; }

    /** Builder; ints start unset (-1). */
    public static final class b_2 {
        public String a, b, c, h, j, k;
        public int d = -1, e = -1, f = -1, g = -1, l = -1, p = -1, q = -1, s = -1, v = -1,
                x = -1, y = -1, z = -1, A = -1, B = -1, C = -1, D = -1;
        public Metadata i;
        public List<byte[]> m;
        public DrmInitData n;
        public long o = Long.MAX_VALUE;
        public float r = -1.0F, t = 1.0F;
        public byte[] u;
        public com.google.android.exoplayer2.video.a_2 w;

        public k0_2 a() { return new k0_2(this); }
    }
}
