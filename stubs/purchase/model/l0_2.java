// Stands in for the paywall UI library's customer-center listener and localization (renamed).
package purchase.model;

public interface l0_2 {
    /** A string of the screen by its key: the paywall library's strings are not here, so the key's name. */
    default String a(qk.h0_2 key) {
        return key.name();
    }
}
