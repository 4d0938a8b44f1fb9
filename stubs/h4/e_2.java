// Stand-in for the media player library's obfuscated internals: an extractor taking flags.
package h4;

public final class e_2 implements b4.j_2 {
    public final int flags;

    public e_2(int flags) { this.flags = flags; }
}
