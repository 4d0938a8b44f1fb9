// Stand-in for the media player library's obfuscated internals: a percentage rating; -1 when unrated.
package u3;

public final class a1_2 implements g_2 {
    public static final g_2.a_2<a1_2> c = app.media.ExtractorBundleFactory.TYPE_3;

    public final float value;

    public a1_2() { this(-1.0F); }

    public a1_2(float value) { this.value = value; }
}
