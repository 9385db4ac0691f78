/*
 * Pairs a plugin object with one call's id, plus an error handler that stays null until it is set
 * after construction; the one-argument constructor leaves callId null.
 */
package app.purchases3;

/**
 * One checkpoint call of the paywall plugin: the plugin that reports its result and the call id the
 * web layer knows it by.
 */
public final class PurchasesBridge {
    public final Object uiPlugin;
    public final Object callId;
    /** What a failed call's error is handed to. */
    public Object errorHandler;

    /** A bridge of a host alone (an edit text's, with no call). */
    public PurchasesBridge(Object uiPlugin) {
        this(uiPlugin, null);
    }

    public PurchasesBridge(Object uiPlugin, Object callId) {
        this.uiPlugin = uiPlugin;
        this.callId = callId;
    }

    /** Hands a player configuration's attributes to the attribute map the player reads. */
    public static void applyAttributes(Object attributes, attributes.AttributeMap map) {
        // Assigns the given attributes reference to the map's field, replacing whatever it held;
        // nothing is copied.
        map.attributes = attributes;
    }
}
