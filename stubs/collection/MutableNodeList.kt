// Stand-in for Compose's mutable vector of modifier nodes (renamed; Compose is not served): nodes added and taken from
// its end.
package collection

class MutableNodeList(private var items: Array<t1.q_2?>) {
    var size = 0
        private set

    fun add(node: t1.q_2?) {
        // An empty array never grows, so add throws, unlike Compose's MutableVector, which grows
        // to fit.
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = node
    }

    /** The last node, removed; null when empty. */
    fun pop(): t1.q_2? = if (size == 0) null else items[--size].also { items[size] = null }
}
