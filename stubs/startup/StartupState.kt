// Stand-in for Firebase Performance's timer (renamed; not served): the moment it was made.
package startup

class StartupState {
    @JvmField val createdNanos = System.nanoTime()
}
