// Stands in for the paywall UI library's styled paywall layout (renamed; not served as a jar): its layout state,
// content, mode and measurement service are opaque; the layout draws nothing here. Its compiled form keeps its
// restart block (ComposableLambdaImpl's default case) with the composer's recompose scope, as compiled code does.
package app.layout

class PaywallLayoutState
class PaywallContent
class PaywallMode
class MeasurementService

object PaywallStyleRenderer {
    @JvmStatic
    fun render(state: PaywallLayoutState, content: PaywallContent, mode: PaywallMode, service: MeasurementService,
               renderer: app.sections.SectionRenderer, composer: d1.i0_2, changed: Int) {
        composer.r()?.d = paywall.compose.ComposableLambdaImpl(state, content, mode, service, renderer, changed, 6)
    }
}
