// Stands in for the paywall UI library's template paywall model (renamed; not served): whether a purchase is in
// progress.
package app.callbacks2

class PaywallModel {
    private val progress = androidx.compose.runtime.mutableStateOf<Any?>(false)

    fun progressState(): androidx.compose.runtime.State<Any?> = progress
}
