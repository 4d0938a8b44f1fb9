// Stand-in for the media player library's obfuscated internals: a decoder's types; a_2 marks its factories.
package x4;

public final class f_2 {
    public interface a_2 {
    }
}
