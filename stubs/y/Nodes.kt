// Compose foundation's modifier nodes under renamed names (not served): an owner whose state flow (o.a) is collected,
// and a node that steps each frame while it has an active part (t), waiting for its next signal (y_3) between.
package y

import kotlinx.coroutines.flow.Flow

class e0_2(@JvmField val o: Source) {
    class Source(@JvmField val a: Flow<Any?>)
}

class c1_2 {
    @JvmField var t: Any? = null
    @JvmField var y_3: Signal? = null

    fun interface Signal {
        suspend fun f(): Any?
    }
}

/** The active part's step. */
fun interface n1_2 {
    fun d()
}
