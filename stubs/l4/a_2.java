// Stand-in for the media player library's obfuscated internals: an extractor with no settings.
package l4;

public final class a_2 implements b4.j_2 {
}
