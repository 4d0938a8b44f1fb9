// Stand-in for the media player library's obfuscated internals: a two-way rating, either unrated or rated with a flag.
package u3;

public final class l0_2 implements g_2 {
    public final boolean rated, flag;

    public l0_2() { this(false, false); }

    public l0_2(boolean flag) { this(true, flag); }

    private l0_2(boolean rated, boolean flag) { this.rated = rated; this.flag = flag; }

    /** Bundle key of field i. */
    public static String a(int i) { return Integer.toString(i, 36); }
}
