/*
 * The map is a LinkedHashMap, so iteration follows insertion order and null values are allowed.
 */
package extras

import keys.ExtrasKey

/**
 * Extras handed to a view-model factory, by key.
 */
open class ExtrasBundle {
    @JvmField
    val values: MutableMap<ExtrasKey, Any?> = LinkedHashMap()
}
