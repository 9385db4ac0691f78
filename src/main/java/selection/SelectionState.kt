/*
 * Looks up selected option indexes in a read-only map that is fixed at construction.
 */
package selection

/** Which option is selected under each selection key; a key never selected is at 0. */
class SelectionState(private val selected: Map<String, Int> = emptyMap()) {
    fun selectedIndex(key: String): Int = selected[key] ?: 0
}
