// Stands in for the paywall UI library's non-empty map builder (renamed package collectionutils): a map of the
// given entries.
package collectionutils

fun <K, V> nonEmptyMapOf(first: Pair<K, V>, vararg rest: Pair<K, V>): Map<K, V> = mapOf(first, *rest)
