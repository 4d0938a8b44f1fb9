package app.media;

import android.view.Surface;

/**
 * Wraps a {@link Surface} that is already available.
 */
public final class SurfaceSource extends DeferredSurface {
    /**
     * The {@link Surface} provided by this class.
     */
    public final Surface surface;

    /**
     * The surface is stored as given; a null Surface is not rejected here.
     */
    public SurfaceSource(Surface surface) {
        this.surface = surface;
    }

    @Override
    public f7.a_2<Surface> provideSurface() {
        // The surface exists from the start, so it is handed out directly.
        return a0.f_2.c(surface);
    }
}
