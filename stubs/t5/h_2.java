// Stand-in for the media player library's obfuscated internals: a consumer of one value.
package t5;

public interface h_2 {
    void accept(Object o);
}
