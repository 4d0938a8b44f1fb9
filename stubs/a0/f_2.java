// Stand-in for the camera library's obfuscated internals: future helpers.
package a0;

import java.util.concurrent.FutureTask;

public final class f_2 {
    /** A future already done with value. */
    public static <T> f7.a_2<T> c(T value) {
        final class Done extends FutureTask<T> implements f7.a_2<T> {
            Done() {
                super(() -> value);
                run();
            }
        }
        return new Done();
    }
}
