// Stand-in for the media player library's obfuscated internals: device facts; a_5 is the SDK level, settable for tests.
package t5;

public final class f0_2 {
    public static int a_5 = android.os.Build.VERSION.SDK_INT;
}
