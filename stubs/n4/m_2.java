// Stand-in for the media player library's obfuscated internals: a codec's info; a_5 is its name.
package n4;

public final class m_2 {
    public final String a_5;

    public m_2(String name) { a_5 = name; }
}
