/*
 * A navigation event whose toString prints NavigateTo(destination=...).
 */
package app.screen

data class NavigateToAction(val destination: Destination) : NavigationEvent {
    override fun toString(): String = "NavigateTo(destination=$destination)"
}
