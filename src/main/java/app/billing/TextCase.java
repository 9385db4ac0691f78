/*
 * A text-casing enum whose constants each carry a lowercase string identifier.
 * associateByIdentifier builds a map from identifier to constant, and valuesByIdentifier is a
 * Kotlin Lazy whose value is computed only on first access.
 */
package app.billing;

import app.coroutine.ConstantSupplier;
import java.util.LinkedHashMap;

public enum TextCase {
    LOWERCASE("lowercase"),
    UPPERCASE("uppercase"),
    CAPITALIZE("capitalize");

    public static final OverlayState Companion = new OverlayState();

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * Created lazily, so nothing inside ConstantSupplier(13) runs until the Lazy's value is first
     * read.
     */
    private static final kotlin.Lazy valuesByIdentifier = kotlin.LazyKt.lazy(new ConstantSupplier(13));

    /**
     * The text form of the constant, used as the key in associateByIdentifier.
     */
    private final String identifier;

    TextCase(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Returns a new map on every call. Keys follow declaration order because a LinkedHashMap keeps
     * insertion order.
     */
    public static final LinkedHashMap associateByIdentifier() {
        TextCase[] textCases = values();
        int capacity = kotlin.collections.MapsKt.mapCapacity(textCases.length);
        // mapCapacity sizes the map for the expected count. With three constants the result is
        // below 16, so the floor of 16 is used.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (TextCase textCase : textCases) {
            // If two constants ever shared an identifier, the later one would replace the earlier
            // one in the map.
            linkedHashMap.put(textCase.identifier, textCase);
        }
        return linkedHashMap;
    }

    public static final kotlin.Lazy getValuesByIdentifier() {
        return valuesByIdentifier;
    }
}
