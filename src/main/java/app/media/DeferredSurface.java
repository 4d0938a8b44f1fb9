package app.media;

import android.view.Surface;

/**
 * A source of a {@link Surface}, handed out through a future.
 */
public abstract class DeferredSurface {
    /**
     * Each subclass decides how and when the surface is produced.
     */
    public abstract f7.a_2<Surface> provideSurface();
}
