package app.billing;

import app.coroutine.ConstantSupplier;
import app.persistent.collections.y_2;
import java.util.LinkedHashMap;

public enum TextCase {
    LOWERCASE("lowercase"),
    UPPERCASE("uppercase"),
    CAPITALIZE("capitalize");

    public static final OverlayState Companion = new OverlayState();

    private static final po.a_2 ENTRIES = n9.a_2.q(values());

    private static final ho.h_2 valuesByIdentifier = a.a_2.v(new ConstantSupplier(13));

    private final String identifier;

    TextCase(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Builds an identifier-to-constant map in declaration order; a duplicate identifier would keep
     * the later constant.
     */
    public static final LinkedHashMap associateByIdentifier() {
        TextCase[] textCases = values();
        int capacity = y_2.Q(textCases.length);
        // Capacity never drops below 16, whatever y_2.Q returns.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (TextCase textCase : textCases) {
            linkedHashMap.put(textCase.identifier, textCase);
        }
        return linkedHashMap;
    }

    public static final ho.h_2 getValuesByIdentifier() {
        return valuesByIdentifier;
    }
}
