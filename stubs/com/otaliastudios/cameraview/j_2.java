// Stand-in for the camera view library (a device): a finished video recording.
package com.otaliastudios.cameraview;

import java.io.File;

public class j_2 {
    /** The recorded file. */
    public final File a;

    j_2(a_2 stub) {
        a = stub.file;
    }

    /** What a recording fills in while it runs. */
    public static class a_2 {
        File file;
    }
}
