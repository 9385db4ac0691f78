/*
 * Process-wide ConcurrentHashMap shared through the static callbacks field, with unchecked key
 * types.
 */
package paywall.bridge;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ActiveCallbacks {
    public static final ConcurrentHashMap callbacks = new ConcurrentHashMap<>();
}
