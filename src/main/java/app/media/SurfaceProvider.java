package app.media;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Listeners receive the provider itself, so one listener can serve several providers.
 */
public interface SurfaceProvider {

    /**
     * Callback that receives the {@link SurfaceProvider} it was registered on.
     */
    interface Listener {
        void onSurfaceReady(SurfaceProvider provider);
    }

    Surface getSurface();

    void addListener(Listener listener, Executor executor);

    void close();

    int getMaxImages();

    v.z_2 getCameraInfo();
}
