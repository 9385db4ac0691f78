// Stand-in for Firebase's shutdown hook of a component (renamed; not served).
package app.lifecycle

interface Shutdownable {
    fun shutdown()
}
