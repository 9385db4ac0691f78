package keys

/**
 * A key of ExtrasBundle.values; two keys with the same id are the same key.
 */
data class ExtrasKey(val id: Int)
