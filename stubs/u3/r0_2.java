// Stand-in for the media player library's obfuscated internals: a Bundle creator that builds through the function it holds.
package u3;

import android.os.Bundle;

import java.util.function.Function;

public final class r0_2 implements g_2.a_2 {
    public final Function<Bundle, g_2> build;

    public r0_2(Function<Bundle, g_2> build) { this.build = build; }

    @Override
    public g_2 d(Bundle bundle) { return build.apply(bundle); }
}
