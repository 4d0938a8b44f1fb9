// Stand-in for the media player library's obfuscated internals: colour info of a video, holding the Bundle it came from.
package com.google.android.exoplayer2.video;

import android.os.Bundle;

public final class a_2 implements u3.g_2 {
    public static final u3.r0_2 f = new u3.r0_2(com.google.android.exoplayer2.video.a_2::new);

    public final Bundle bundle;

    public a_2(Bundle bundle) { this.bundle = bundle; }
}
