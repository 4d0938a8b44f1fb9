// Stand-in for the camera library's obfuscated internals: a future that can report when it is done.
package f7;

import java.util.concurrent.Future;

public interface a_2<T> extends Future<T> {
}
