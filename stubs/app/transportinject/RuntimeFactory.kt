// Stand-in for Datatransport's injected runtime factory (renamed; not served).
package app.transportinject

interface RuntimeFactory {
    fun get(): Any?
}
