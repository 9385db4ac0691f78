package app.persistent.collections;

import java.util.Map;

public interface ReadOnlyMap extends Map, wo.a_2 {
    /**
     * Returns Object, so callers must cast to the type they expect.
     */
    Object entries();
}
