/*
 * Holds an untyped ArrayList, created empty with each instance.
 */
package app.schema;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList<>();
}
