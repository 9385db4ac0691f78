// Stands in for Datatransport's injected provider (javax.inject's Provider, renamed; not served): gives an instance.
package provider

interface InstanceProvider {
    fun get(): Any?
}
