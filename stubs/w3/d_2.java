// Stand-in for the media player library's obfuscated internals: offsets restored from a Bundle.
package w3;

public final class d_2 implements u3.g_2 {
    public final int offset1, offset2, audioValidationOffset, videoValidationOffset, initialInsertionCount;

    /** The last argument is an unused marker. */
    public d_2(int offset1, int offset2, int audioValidationOffset, int videoValidationOffset,
            int initialInsertionCount, Object marker) {
        this.offset1 = offset1;
        this.offset2 = offset2;
        this.audioValidationOffset = audioValidationOffset;
        this.videoValidationOffset = videoValidationOffset;
        this.initialInsertionCount = initialInsertionCount;
    }

    /** Bundle key of field i. */
    public static String b(int i) { return Integer.toString(i, 36); }
}
