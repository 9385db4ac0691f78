// The Compose runtime's persistent ordered set (kotlinx.collections.immutable's, renamed; not in the build): each
// element maps to its links, the previous and the next element (EndMarker where there is none).
package app.orderedset

import app.markers.EndMarker

class Links(@JvmField val previous: Any?, @JvmField val next: Any?)

class OrderedSet(@JvmField val firstElement: Any?, @JvmField val lastElement: Any?, @JvmField val hashMap: Map<Any?, Any?>) {
    fun isEmpty(): Boolean = hashMap.isEmpty()

    /** This set without [element], relinking its neighbours. */
    fun without(element: Any?): OrderedSet {
        val links = hashMap[element] as Links? ?: return this
        val map = HashMap(hashMap)
        map.remove(element)
        val end = EndMarker.instance
        if (links.previous !== end) map[links.previous] = Links((map[links.previous] as Links).previous, links.next)
        if (links.next !== end) map[links.next] = Links(links.previous, (map[links.next] as Links).next)
        return OrderedSet(
            if (links.previous === end) links.next else firstElement,
            if (links.next === end) links.previous else lastElement,
            map,
        )
    }

    companion object {
        @JvmField
        val EMPTY = OrderedSet(EndMarker.instance, EndMarker.instance, emptyMap())
    }
}
