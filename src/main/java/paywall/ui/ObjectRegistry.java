/*
 * Process-wide map from int keys to e_2 objects, keyed by each object's System.identityHashCode.
 * register stores an object and returns its key, and getObject looks the key up. An unknown key
 * gives null. Both methods are synchronized on the registry instance.
 */
package paywall.ui;

import java.util.LinkedHashMap;

import paywall.ui.e_2;

public final class ObjectRegistry {

    public static final ObjectRegistry INSTANCE = new ObjectRegistry();
    public static final LinkedHashMap objects = new LinkedHashMap();

    public final synchronized e_2 getObject(int id) {
        return (e_2) objects.get(Integer.valueOf(id));
    }

    /**
     * Registering the same object twice yields the same key, and the entry is simply overwritten
     * with that same object.
     */
    public final synchronized int register(e_2 entry) {
        int identityHashCode;
        identityHashCode = System.identityHashCode(entry);
        objects.put(Integer.valueOf(identityHashCode), entry);
        return identityHashCode;
    }
}
