// Stand-in for the camera view library (a device): the camera preview view, holding its engine and listeners.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    /** The engine that records. */
    public final CameraEngine n = new CameraEngine(this);
    /** Main-thread handler. */
    public final Handler i = new Handler(Looper.getMainLooper());
    /** Listeners, told on the main thread. */
    public final List<b8.c_2> r = new ArrayList<>();
    private c8.i_2 mode = c8.i_2.PICTURE;
    private c8.e_2 facing = c8.e_2.BACK;
    private w8.c_2 pictureSize;
    /** Whether the camera is open: from the owner's resume to its pause. */
    boolean open;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(c8.i_2 mode) {
        this.mode = mode;
    }

    /** The camera opens when the owner resumes and closes when it pauses, which ends a recording. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) open = true;
            if (event == Lifecycle.Event.ON_PAUSE) {
                open = false;
                if (n.S()) n.S0();
            }
        });
    }

    public void setPictureSize(w8.c_2 selector) {
        pictureSize = selector;
    }

    public c8.e_2 getFacing() {
        return facing;
    }

    /**
     * This stub only stores the value; the library's view also switches the open camera to that
     * facing.
     */
    public void setFacing(c8.e_2 facing) {
        this.facing = facing;
    }
}
