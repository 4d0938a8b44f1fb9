// Stand-in for the media player library's obfuscated internals: an extractor of media samples from a container.
package b4;

public interface j_2 {
}
