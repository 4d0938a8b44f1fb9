// Stand-in for the collections library's obfuscated internals: an immutable list over an array; d is its size.
package c7;

public final class q0_2 extends w_2 {
    public final Object[] items;
    public final int d;

    public q0_2(Object[] items, int d) {
        this.items = items;
        this.d = d;
    }
}
