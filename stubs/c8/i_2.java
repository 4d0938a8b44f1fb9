// Stand-in for the camera view library (a device): what the camera captures.
package c8;

public enum i_2 {
    PICTURE, VIDEO
}
