// A merged class of the image loader (Coil, renamed; not to be had here; kind selects the role): a painter's
// target, and a counter (b) of the messages a polling loop has left.
package o

import java.util.concurrent.atomic.AtomicInteger

class t2_2(@JvmField val a: Any?, @JvmField val kind: Int) {
    @JvmField val b: Any? = AtomicInteger()
}
