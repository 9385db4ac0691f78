// Stand-in for the paywall UI library's component interaction events (renamed; not served): a tab or switch event
// with its component name and value, and for a tier change the packages and products it moves between.
package analytics

enum class UiEventType { TAB, SWITCH }

data class UiEvent(
    val type: UiEventType,
    val name: String,
    val value: String?,
    val fromPackageId: String? = null,
    val toPackageId: String? = null,
    val fromProductId: String? = null,
    val toProductId: String? = null,
)
