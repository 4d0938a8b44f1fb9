// Stand-in for the media player library's obfuscated internals: the default extractor factory, which loads optional extractors by reflection.
package b4;

import java.lang.reflect.Constructor;

public final class g_2 {
    public interface a_2 {
        /** Supplies the constructor of an optional extension extractor. */
        interface a_3 {
            Constructor a() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
