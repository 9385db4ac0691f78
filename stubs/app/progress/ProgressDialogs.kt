// The paywall UI library's progress dialog and its state (renamed; not served as a jar): shows nothing here.
package app.progress

interface ProgressState

object ProgressDialogs {
    @JvmStatic
    fun show(state: ProgressState?, strings: Any?, onDismiss: Any?, onRetry: Any?, onClose: Any?, composer: d1.i0_2, changed: Int) {}
}
