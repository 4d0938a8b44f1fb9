// Stand-in for the camera view library (a device): run when a recording starts: keeps the screen on.
package b8;

import com.otaliastudios.cameraview.CameraView;

public class g_2 implements Runnable {
    private final CameraView view;

    public g_2(CameraView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setKeepScreenOn(true);
    }
}
