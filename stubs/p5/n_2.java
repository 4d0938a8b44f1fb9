// Stand-in for the media player library's obfuscated internals: a track group with the indices of the tracks chosen in it.
package p5;

import java.util.List;

public final class n_2 implements u3.g_2 {
    public final v4.f0_2 group;
    public final List<Integer> tracks;

    public n_2(v4.f0_2 group, List<Integer> tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
