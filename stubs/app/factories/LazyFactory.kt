// Stand-in for Firebase's lazy component factory (renamed; not served).
package app.factories

interface LazyFactory {
    fun provide(): Any?
}
