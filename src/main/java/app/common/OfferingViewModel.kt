package app.common

import app.callbacks2.ButtonState

/** What the paywall's buttons show of its state. */
object OfferingViewModel {
    /** A button is disabled while the paywall loads or a purchase is pending. */
    @JvmStatic
    fun isDisabled(button: ButtonState): Boolean = button.loading.value || button.pending.value
}
