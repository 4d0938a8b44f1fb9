// Stand-in for the camera view library (a device): which camera faces the scene.
package c8;

public enum e_2 {
    BACK, FRONT
}
