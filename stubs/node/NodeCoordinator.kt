// Stand-in for Compose UI's node coordinator (renamed; Compose is not rebuilt): the tail modifier node of its layer
// (R0).
package node

open class NodeCoordinator(@JvmField val tail: t1.q_2) {
    fun R0(): t1.q_2 = tail
}
