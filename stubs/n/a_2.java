// Stand-in for the support library's obfuscated internals: a one-argument function.
package n;

public interface a_2 {
    Object apply(Object o);
}
