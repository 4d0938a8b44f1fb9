// Stand-in for the media player library's obfuscated internals: DRM init data of a format.
package com.google.android.exoplayer2.drm;

public class DrmInitData {
}
