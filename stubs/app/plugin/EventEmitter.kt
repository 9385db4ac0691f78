// The AdMob plugin's event emitter (renamed; not served as a jar): sends a named event to its listeners.
package app.plugin

fun interface EventEmitter {
    fun emit(name: String, event: Any?)
}
