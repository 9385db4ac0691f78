/*
 * Gathers the state that one screen layout reads. It wraps the initial platform, scale, density,
 * visibility and layout-direction values through d1.h_2.w. It builds a ComponentSelection from the
 * style and the selection providers. It makes sixteen derived states through d1.h_2.q, each from a
 * LayoutStateCalculation given this holder and a number. The request state, number 0, is read back
 * as an ImageRequest, and the companion's convertLength resolves one size spec against another.
 */
package app.compose

import components.SizeFill as AspectRatio
import components.SizeWrap as DiscountInfoMarker
import components.SizeFixed as FontWeight
import components.SizeSpec as ImageSource
import app.compat.ScreenStyle
import app.layout.AlignBox
import app.dradenex.components.ImageRequest
import app.compose.ComposeStateSupplier
import app.screen.ScreenStyleHolder

/**
 * Only constructor parameters marked val stay readable afterwards. The initial values live on only
 * inside the wrapped states, and the tab-index and offer-eligibility providers only inside
 * stateSupplier.
 */
class LayoutStateHolder(
    initialPlatformState: ScreenStyleHolder?,
    initialScaleState: r3.h_2?,
    initialDensity: r3.c_2,
    initialVisible: Boolean,
    initialLayoutDirection: r3.m_2,
    val style: ScreenStyle,
    val localeProvider: () -> Any?,
    val selectedPackageInfoProvider: () -> Any?,
    selectedTabIndexProvider: () -> Any?,
    selectedOfferEligibilityProvider: () -> Any?,
    val customVariablesProvider: () -> Any?,
    val stateStoreProvider: () -> Any?,
) {
    val platformState = d1.h_2.w(initialPlatformState)
    val scaleState = d1.h_2.w(initialScaleState)
    val densityState = d1.h_2.w(initialDensity)
    val visibleState = d1.h_2.w(initialVisible)
    val layoutDirectionState = d1.h_2.w(initialLayoutDirection)

    val stateSupplier = ComponentSelection(style, selectedPackageInfoProvider, selectedTabIndexProvider, selectedOfferEligibilityProvider)

    // Derived states; the number picks the calculation that LayoutStateCalculation runs.
    val layoutRequestState = d1.h_2.q(LayoutStateCalculation(this, 0))
    val derivedState16 = d1.h_2.q(LayoutStateCalculation(this, 16))
    val derivedState17 = d1.h_2.q(LayoutStateCalculation(this, 17))
    val derivedState18 = d1.h_2.q(LayoutStateCalculation(this, 18))
    val derivedState1 = d1.h_2.q(LayoutStateCalculation(this, 1))
    val derivedState2 = d1.h_2.q(LayoutStateCalculation(this, 2))
    val derivedState3 = d1.h_2.q(LayoutStateCalculation(this, 3))
    val derivedState4 = d1.h_2.q(LayoutStateCalculation(this, 4))
    val derivedState5 = d1.h_2.q(LayoutStateCalculation(this, 5))
    val derivedState6 = d1.h_2.q(LayoutStateCalculation(this, 6))
    val derivedState10 = d1.h_2.q(LayoutStateCalculation(this, 10))
    val derivedState11 = d1.h_2.q(LayoutStateCalculation(this, 11))
    val derivedState12 = d1.h_2.q(LayoutStateCalculation(this, 12))
    val derivedState13 = d1.h_2.q(LayoutStateCalculation(this, 13))
    val derivedState14 = d1.h_2.q(LayoutStateCalculation(this, 14))
    val derivedState15 = d1.h_2.q(LayoutStateCalculation(this, 15))

    /**
     * Casts to the non-null type, so it throws when the request state holds null, whereas style()
     * passes null through.
     */
    val getLayoutFlow: ImageRequest
        get() = layoutRequestState.value as ImageRequest

    // The states and values under the names ComposeStateSupplier reads them; the insets and orientation, which nothing
    // hands in, are none and portrait.
    @JvmField val density = platformState
    @JvmField val defaults = style
    @JvmField val variables = customVariablesProvider
    @JvmField val customVariables = stateStoreProvider
    @JvmField val currentState = selectedPackageInfoProvider
    @JvmField val locale = localeProvider
    @JvmField val selection = stateSupplier
    @JvmField val screenMetrics = densityState
    @JvmField val darkMode = visibleState
    @JvmField val layoutState = app.remoteconfig.DerivedState { scaleState.value?.let { app.context.FormatContext(it.a) } }
    @JvmField val numberGetter = d1.h_2.w<spacing.NumberGetter?>(null)
    @JvmField val constraints = d1.h_2.w(units.Orientation.PORTRAIT)
    /**
     * These three wrap derived states in DerivedState lambdas that forward the current value;
     * size, resolvedSize and shape below expose the derived states themselves.
     */
    @JvmField val image = app.remoteconfig.DerivedState { derivedState18.value }
    @JvmField val imageAspectRatio = app.remoteconfig.DerivedState { derivedState1.value }
    @JvmField val themedImage = app.remoteconfig.DerivedState { derivedState16.value }
    @JvmField val size = derivedState2
    @JvmField val resolvedSize = derivedState6
    @JvmField val shape = derivedState11

    /** The presented override, if one applies. */
    fun style(): ImageRequest? = layoutRequestState.value as ImageRequest?

    companion object {

        @JvmStatic
        fun convertLength(dimension: ImageSource, otherDimension: ImageSource, size: Int, otherSize: Int, density: r3.c_2): ImageSource {
            // Only an AspectRatio dimension is converted. Against another AspectRatio it becomes a
            // FontWeight of size through density.h0. A DiscountInfoMarker leaves it unchanged. A
            // FontWeight has its value scaled by size over the converted otherSize.
            if (dimension is AspectRatio) {
                if (otherDimension is AspectRatio) {
                    return FontWeight(AlignBox.roundToInt(density.h0(size)))
                }

                if (otherDimension is DiscountInfoMarker) {
                    return dimension
                }

                if (otherDimension !is FontWeight) {
                    throw NoWhenBranchMatchedException()
                }

                val convertedOtherSize: Float = density.h0(otherSize)
                // If AlignBox.toIntValue gives 100, density.h0(otherSize) gives 50 and size is 20,
                // then density.k0 receives 40 and its result is rounded into a FontWeight.
                return FontWeight(AlignBox.roundToInt(density.k0(AlignBox.toIntValue(otherDimension.value).toFloat() / convertedOtherSize * size)))
            }

            // A DiscountInfoMarker or FontWeight dimension comes back unchanged whatever
            // otherDimension is; any other ImageSource subtype throws.
            if (dimension !is DiscountInfoMarker) {
                if (dimension !is FontWeight) {
                    throw NoWhenBranchMatchedException()
                }

                return dimension
            }
            return dimension
        }
    }
}

/** The derived-state calculation under the name the holder gives it. */
typealias LayoutStateCalculation = ComposeStateSupplier
