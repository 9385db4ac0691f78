/*
 * Bundles an offer component's fixed defaults with the state holders it reads from the paywall.
 * Most holders default to empty ValueStates, and labelSpec defaults to the spec in defaults.
 * layout is a DerivedState over ProductInfoSupplier kind 4. moneyField builds a fresh kind-0
 * supplier on every call, so nothing is cached between reads.
 */
package app.paywall

import app.remoteconfig.DerivedState
import app.remoteconfig.StateHolder
import app.remoteconfig.ValueState

/**
 * An offer component's state: its defaults (the values no override sets), what it reads of the paywall (the
 * viewport, the selection, the current state, the custom variables, the value store, the format and display
 * contexts, the insets, the label prefix and spec, the offer's outcome and image), and the presented override,
 * derived through [ProductInfoSupplier] kind 0 and read afresh each time.
 */
class PaywallState(
    @JvmField val defaults: Defaults,
    @JvmField val selection: Selection,
    @JvmField val currentStateProvider: () -> Any?,
    @JvmField val valuesProvider: () -> Any?,
    @JvmField val storeProvider: () -> Any?,
    @JvmField val sizeInfo: StateHolder,
    @JvmField val formatContext: StateHolder = ValueState(null),
    @JvmField val displayContext: StateHolder = ValueState(null),
    @JvmField val numberGetter: StateHolder = ValueState(null),
    @JvmField val labelPrefix: StateHolder = ValueState(""),
    @JvmField val labelSpec: StateHolder = ValueState(defaults.labelSpec),
    @JvmField val offerResult: StateHolder = ValueState(null),
    @JvmField val imageRequest: StateHolder = ValueState(null),
) {
    /** The offer component's own values, and the overrides that may replace them. */
    class Defaults(
        @JvmField val source: List<app.iap.PresentedOverride>,
        @JvmField val offerId: Any?,
        @JvmField val enabled: Boolean,
        @JvmField val layout: Any?,
        @JvmField val makeOfferText: Any?,
        @JvmField val offerText: Any?,
        @JvmField val productId: Any?,
        @JvmField val localizedPrice: String?,
        @JvmField val alternatePrice: String?,
        @JvmField val labelSpec: app.offers.LabelSpec,
    )

    /** The selection the component is part of. */
    interface Selection {
        fun current(): Any?

        fun isSelected(): Boolean
    }

    /** The layout: the offer's layout (kind 4) with the insets and display (kind 10). */
    @JvmField val layout: StateHolder = DerivedState { ProductInfoSupplier(this, 4).invoke() }

    /**
     * A null result passes the cast, while a non-null value of another type throws
     * ClassCastException.
     */
    fun moneyField(): app.iap.MoneyField? = ProductInfoSupplier(this, 0).invoke() as app.iap.MoneyField?
}
