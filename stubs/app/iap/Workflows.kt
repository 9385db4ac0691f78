// The paywall UI library's workflow composables (renamed; not served as jars): the scaffold and the
// workflow content draw nothing here.
package app.iap

object WorkflowScaffold {
    @JvmStatic
    fun render(state: Any?, modifier: Any?, content: Any?, composer: d1.i0_2, changed: Int) {}
}

object WorkflowUiUtils {
    @JvmStatic
    fun WorkflowContent(state: Any?, slot: Any?, header: Any?, footer: Any?, content: Any?, composer: d1.i0_2, changed: Int, defaults: Int) {}
}
