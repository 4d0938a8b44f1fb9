// Stand-in for the camera view library (a device): run when a recording stops: lets the screen turn off.
package b8;

import com.otaliastudios.cameraview.CameraView;

public class h_2 implements Runnable {
    private final CameraView view;

    public h_2(CameraView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setKeepScreenOn(false);
    }
}
