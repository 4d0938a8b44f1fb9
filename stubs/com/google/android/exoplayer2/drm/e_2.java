// Stand-in for the media player library's obfuscated internals: a DRM session's event listener.
package com.google.android.exoplayer2.drm;

public interface e_2 {
    /** Receives two DRM events. */
    interface a_2 {
        void a();

        void b();
    }
}
