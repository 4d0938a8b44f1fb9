// Stand-in for the camera view library (a device): a taken picture (the app takes none).
package com.otaliastudios.cameraview;

public class i_2 {
}
