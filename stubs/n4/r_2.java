// Stand-in for the media player library's obfuscated internals: codec lookup helpers.
package n4;

public final class r_2 {
    /** Ranks a codec info; higher is preferred. */
    public interface g_2 {
        int c(Object o);
    }
}
