// Stands in for Datatransport's injected factory (Dagger's Factory, renamed; not served): makes an instance.
package factory

/** A source of instances and the lazy holder made from it (Dagger's provider and lazy, renamed). */
fun interface InstanceSource {
    fun get(): Any?
}

class InstanceHolder(private val source: InstanceSource) {
    val value: Any? by lazy { source.get() }
}

interface InstanceFactory {
    fun get(): Any
}
