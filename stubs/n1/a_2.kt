// Stand-in for a renamed atomic counter (the Compose runtime's): an int read atomically.
package n1

import java.util.concurrent.atomic.AtomicInteger

class a_2 : AtomicInteger() {
    override fun toByte(): Byte = get().toByte()

    override fun toShort(): Short = get().toShort()
}
