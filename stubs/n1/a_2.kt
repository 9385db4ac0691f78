// Stand-in for a renamed atomic counter (the Compose runtime's): an int read atomically.
package n1

import java.util.concurrent.atomic.AtomicInteger

class a_2 {
    private val value = AtomicInteger()

    fun get(): Int = value.get()
}
