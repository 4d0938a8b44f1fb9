// Stand-in for the camera library's obfuscated internals: an image taken from the camera.
package v;

public interface y_2 {
}
