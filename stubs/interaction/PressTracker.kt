// Stands in for a renamed Compose foundation press listener: told when a press starts and when it ends.
package interaction

interface PressTracker {
    fun onPress()

    fun onRelease()
}
