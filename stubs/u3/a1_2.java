// Stand-in for the media player library's obfuscated internals: a percentage rating; -1 when unrated.
package u3;

public final class a1_2 implements g_2 {
    public final float value;

    public a1_2() { this(-1.0F); }

    public a1_2(float value) { this.value = value; }
}
