// The persistent hash map's put (kotlinx.collections.immutable, renamed): a new map with the entry, this one unchanged.
package app.hashmap

fun <K, V> Map<K, V>.put(key: K, value: V): Map<K, V> = this + (key to value)
