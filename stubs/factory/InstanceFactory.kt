// Stands in for Datatransport's injected factory (Dagger's Factory, renamed; not served): makes an instance.
package factory

interface InstanceFactory {
    fun get(): Any
}
