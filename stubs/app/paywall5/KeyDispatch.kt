// Stands in for androidx.core's key dispatch helpers (renamed; androidx.core is only an AAR): the component whose
// super dispatch an activity's key event falls back to, and the unhandled-key dispatch of a view tree, which no view
// here listens to (so it handles nothing).
package app.paywall5

interface IdField {
    fun superDispatchKeyEvent(event: android.view.KeyEvent): Boolean
}

object TouchMoveEvent {
    @JvmStatic
    fun dispatchUnhandledKeyEvent(root: android.view.View?, event: android.view.KeyEvent): Boolean = false
}
