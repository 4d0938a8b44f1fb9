// Stand-in for the media player library's obfuscated internals: an extractor taking flags and a start time in microseconds.
package i4;

public final class d_2 implements b4.j_2 {
    public final int flags;
    public final long timeUs;

    public d_2(int flags, long timeUs) {
        this.flags = flags;
        this.timeUs = timeUs;
    }
}
