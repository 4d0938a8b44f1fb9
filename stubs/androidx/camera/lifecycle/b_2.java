// Stand-in for the camera library's obfuscated internals: the process-wide camera provider; b is its camera system.
package androidx.camera.lifecycle;

public final class b_2 {
    public static final b_2 c = new b_2();

    public v.v_2 b;
}
