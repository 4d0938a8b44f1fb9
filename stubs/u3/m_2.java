// Stand-in for the media player library's obfuscated internals: a record of three ints.
package u3;

public final class m_2 implements g_2 {
    public final int first, second, third;

    public m_2(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Bundle key of field i. */
    public static String a(int i) { return Integer.toString(i, 36); }
}
