/*
 * Builds two static int tables at class load, indexed by enum ordinal, that give StoreType and b_2
 * constants case numbers starting at 1.
 */
package store;

import app.dispatch.b_2;
import app.dispatch.StoreType;

// Ordinal-to-case tables used by switch statements over these enums
public abstract class StoreWhenMappings {
    /**
     * Indexed by StoreType ordinal: PLAY_STORE 1, AMAZON 2, GALAXY 3; any other slot stays 0.
     */
    public static final int[] $SwitchMap$kj$e4_2;
    /**
     * Indexed by b_2 ordinal, from VALID as 1 through AMAZON_KEY_GALAXY_STORE as 10, in the order
     * assigned below.
     */
    public static final int[] $SwitchMap$kj$b_2;

    static {
        int[] storeCases = new int[StoreType.values().length];
        try {
            // Each assignment has its own try, so a constant missing at run time raises
            // NoSuchFieldError, which is caught; that slot stays 0 and the remaining slots still
            // fill in.
            storeCases[StoreType.PLAY_STORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            storeCases[StoreType.AMAZON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            storeCases[StoreType.GALAXY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kj$e4_2 = storeCases;
        int[] keyCases = new int[b_2.values().length];
        try {
            keyCases[b_2.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            keyCases[b_2.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            keyCases[b_2.SIMULATED_STORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            keyCases[b_2.OTHER_PLATFORM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            keyCases[b_2.GOOGLE_KEY_AMAZON_STORE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            keyCases[b_2.AMAZON_KEY_GOOGLE_STORE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            keyCases[b_2.GOOGLE_KEY_GALAXY_STORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            keyCases[b_2.GALAXY_KEY_GOOGLE_STORE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            keyCases[b_2.GALAXY_KEY_AMAZON_STORE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            keyCases[b_2.AMAZON_KEY_GALAXY_STORE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kj$b_2 = keyCases;
    }
}
