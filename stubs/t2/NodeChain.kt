// Stand-in for Compose UI's chain of a layout node's modifier nodes and its tail node (renamed; Compose is not
// rebuilt): the head (g) and the tail (f).
package t2

class NodeChain {
    @JvmField val f = z1_2()
    @JvmField var g: t1.q_2 = f

    val head: t1.q_2 get() = g
    val tail: z1_2 get() = f
}

class z1_2 : t1.q_2()

/** A delegatable node (renamed): a modifier node. */
typealias LayoutNode2 = t1.q_2

/** Compose UI's layout coordinates (renamed; opaque). */
interface g1_2
