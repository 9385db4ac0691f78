/*
 * Holds the loaded customer-center state as an immutable value. Navigation returns new instances
 * on push and pop. copyWithMask builds a modified copy from a bitmask in which a clear bit means
 * the argument is taken. The config is always carried over, and the dismiss mode is kept by the
 * DismissAction base.
 */
package app.paywall.dismissal

import paywall.dismissal.DismissAction
import paywall.dismissal.DismissMode

/**
 * The customer center once its config is loaded: the config, the purchases shown, the management actions of the
 * purchase being managed and its data, the screens navigated to, how the top bar dismisses (kept by the state's base
 * DismissAction), and whether a support ticket was just sent.
 */
class Loaded(
    @JvmField val config: app.purchase.model.CustomerCenterConfig,
    @JvmField val purchases: Any?,
    @JvmField val managementActions: List<Any?>?,
    @JvmField val managementData: Any?,
    @JvmField val navigation: Navigation,
    dismissMode: DismissMode,
    @JvmField val ticketSent: Boolean,
) : DismissAction(dismissMode) {
    /** The screens pushed over the main one, the last on top. */
    class Navigation(@JvmField val screens: List<Any?>) {
        /**
         * Returns a new stack and leaves the receiver unchanged.
         */
        fun push(screen: Any?): Navigation = Navigation(screens + screen)

        /**
         * On an empty stack this yields another empty stack.
         */
        fun popped(): Navigation = Navigation(screens.dropLast(1))

        /**
         * True once any screen is pushed, since the main screen is not in the list.
         */
        fun canNavigateBack(): Boolean = screens.isNotEmpty()
    }

    companion object {
        /**
         * A copy where each value whose bit in [defaults] is clear is replaced (the purchases, bit 1; the management
         * actions, bit 4; the management data, bit 5; the navigation, bit 7, its main screen alone when none is
         * given; the dismiss mode, bit 8; the ticket flag, bit 10) and every other value is kept.
         */
        @JvmStatic
        fun copyWithMask(
            loaded: Loaded,
            purchases: Any?,
            managementActions: List<Any?>?,
            managementData: Any?,
            navigation: Navigation?,
            dismissMode: DismissMode?,
            ticketSent: Boolean,
            unused: Boolean,
            defaults: Int,
        ): Loaded {
            // Example: defaults = 2 sets only bit 1, so purchases come from loaded and every other
            // masked field takes its argument.
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            // The unused flag never affects the result. A null navigation falls back to an empty
            // stack, and a null dismiss mode to CLOSE.
            return Loaded(
                loaded.config,
                if (given(1)) purchases else loaded.purchases,
                if (given(4)) managementActions else loaded.managementActions,
                if (given(5)) managementData else loaded.managementData,
                if (given(7)) navigation ?: Navigation(emptyList()) else loaded.navigation,
                if (given(8)) dismissMode ?: DismissMode.CLOSE else loaded.dismissMode,
                if (given(10)) ticketSent else loaded.ticketSent,
            )
        }
    }
}
