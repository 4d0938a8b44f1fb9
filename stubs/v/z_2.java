// Stand-in for the camera library's obfuscated internals: facts about one camera.
package v;

public interface z_2 {
}
