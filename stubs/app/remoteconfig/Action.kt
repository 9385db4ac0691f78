// Stands in for the Compose runtime's disposable effect result (renamed; Compose is not rebuilt): run disposes.
package app.remoteconfig

interface Action {
    fun run()
}
