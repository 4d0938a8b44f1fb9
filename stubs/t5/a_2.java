// Stand-in for the media player library's obfuscated internals: argument checks.
package t5;

public final class a_2 {
    /** Throws IllegalArgumentException when the check fails. */
    public static void a(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }
}
