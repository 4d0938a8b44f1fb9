// Stand-in for the camera library's obfuscated internals: the camera system instance.
package v;

public final class v_2 {
}
