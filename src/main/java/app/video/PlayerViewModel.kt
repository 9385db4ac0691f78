/*
 * Holds the video component's inputs and exposes derived values as StateHolders. Each one wraps a
 * DerivedState whose computation builds a StateProvider for a fixed kind and runs it. The optional
 * states default to plain ValueStates (no safe area, dark mode off, density 1, no insets,
 * portrait), so a caller may pass only the viewport. resolveSizeSpec is a pure helper: a fitting
 * width against a fixed height, with a 301-pixel source at density 2, becomes SizeFixed(150),
 * since 150.5 is truncated; against a filling height it stays fitting.
 */
package app.video

import app.remoteconfig.DerivedState
import app.remoteconfig.StateHolder
import app.remoteconfig.ValueState
import components.SizeFill
import components.SizeFixed
import components.SizePair
import components.SizeSpec
import components.SizeWrap

/**
 * The video component's state: its style, what it reads of the paywall (the selection, the selected package, the
 * custom variables, the locale, the viewport, safe area, dark mode, density, insets and orientation), and the values
 * derived from them, each through [StateProvider]'s kind of the same meaning, read afresh each time: the presented
 * override, the sources and fallback image for the locale, the source in the current mode, sizes, aspect ratios and
 * the image request.
 */
class PlayerViewModel(
    @JvmField val style: Style,
    @JvmField val selection: Selection,
    @JvmField val selectedPackageProvider: () -> Any?,
    @JvmField val variablesProvider: () -> Any?,
    @JvmField val idSourceProvider: () -> Any?,
    @JvmField val viewportState: StateHolder,
    @JvmField val safeAreaState: StateHolder = ValueState(null),
    @JvmField val darkModeState: StateHolder = ValueState(false),
    @JvmField val densityState: StateHolder = ValueState(units.DensityInfo(1f)),
    @JvmField val insetsState: StateHolder = ValueState(null),
    @JvmField val orientationState: StateHolder = ValueState(units.Orientation.PORTRAIT),
) {
    /** The video component's style: its overrides and the values they override. */
    class Style(
        @JvmField val overrides: List<app.iap.PresentedOverride>,
        @JvmField val sources: maps.ComponentMap,
        @JvmField val fallbackSources: maps.ComponentMap?,
        @JvmField val size: SizePair,
        @JvmField val visible: Boolean = true,
        @JvmField val icon: Any? = null,
        @JvmField val padding: Any? = null,
        @JvmField val margin: Any? = null,
        @JvmField val imageRequest: render.ImageRequest? = null,
        @JvmField val border: gm.Border? = null,
        @JvmField val fieldKeys: decor.FieldKeys? = null,
        @JvmField val overlay: gm.Overlay? = null,
    )

    /** The selection the component is part of. */
    interface Selection {
        fun currentState(): Any?

        fun isSelected(): Boolean
    }

    /**
     * Every derived property goes through here. The kind alone selects what StateProvider
     * computes, and the provider gets this view model to read from.
     */
    private fun derived(kind: Int): StateHolder = DerivedState { StateProvider(this, kind).invoke() }

    /**
     * These are set in declaration order once the constructor fields are assigned; only the
     * DerivedState wrapper is created here.
     */
    @JvmField val sourcesState = derived(2)
    @JvmField val fallbackSourcesState = derived(3)
    @JvmField val sourceSizeState = derived(5)
    @JvmField val fallbackSizeState = derived(6)
    @JvmField val fallbackAspectRatioState = derived(7)
    @JvmField val sourceAspectRatioState = derived(8)
    @JvmField val sizeState = derived(9)
    @JvmField val adjustedSizeState = derived(17)
    @JvmField val imageRequestState = derived(19)

    /**
     * Not a state holder: each call builds a StateProvider for kind 0 and casts its result, which
     * must be a PresentedVideoPartial or null.
     */
    fun presentedPartial(): app.iap.PresentedVideoPartial? = StateProvider(this, 0).invoke() as app.iap.PresentedVideoPartial?

    companion object {
        /**
         * An axis that fits its content takes the source's dimension (in dp) when the other axis is fixed or fits too;
         * a filling or fixed axis stays as it is.
         */
        @JvmStatic
        fun resolveSizeSpec(spec: SizeSpec, other: SizeSpec, source: Int, otherSource: Int, density: units.DensityInfo?): SizeSpec =
            if (spec is SizeWrap && other !is SizeFill) SizeFixed((source / (density?.density ?: 1f)).toInt()) else spec
    }
}
