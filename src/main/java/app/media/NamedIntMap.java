package app.media;

import android.util.ArrayMap;

import java.util.Map;

public class NamedIntMap {
    public final Map<String,Integer> values;

    public NamedIntMap(Map<String,Integer> values) {
        // The map is kept by reference, so later changes by the caller show through.
        this.values = values;
    }

    /**
     * An instance with no values.
     */
    public static final NamedIntMap EMPTY = new NamedIntMap(new ArrayMap<>());

    /**
     * Returns the value associated with the given id.
     */
    public Integer getValue(String id) {
        // Returns null for an unknown id; unboxing that into an int would throw.
        return values.get(id);
    }
}
