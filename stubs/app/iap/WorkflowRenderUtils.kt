// Stands in for the paywall UI library's workflow sheet (renamed; not served as a jar) in its compiled form: no sheet
// is drawn here; its restart block (ComposableLambdaImpl case 5) is kept with the recompose scope.
package app.iap

object WorkflowRenderUtils {
    @JvmStatic
    fun showSheet(state: app.callbacks2.ButtonState, action: app.actions.ButtonAction, modifier: androidx.compose.ui.Modifier,
                  image: app.render.ImageRequest, renderer: app.sections.SectionRenderer, composer: d1.i0_2, changed: Int) {
        composer.r()?.d = paywall.compose.ComposableLambdaImpl(state, action, modifier, image, renderer, changed)
    }
}
