// Compose activity's back handler pieces (renamed; not served): its callback (androidx.activity's, the code's own
// copy) and the effect's disposal, which cancels the callback's registrations (kind 0).
package navigationeffects

typealias BackCallback = activity.OnBackPressedCallback

class CallbackDisposer(@JvmField val callback: BackCallback, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        callback.cancellables.forEach { it.cancel() }
    }
}
