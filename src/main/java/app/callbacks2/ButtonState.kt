package app.callbacks2

import android.os.LocaleList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dispatch.LogLevel2

/**
 * The component paywall's state (the counterpart of [LegacyPaywall]): the offering it shows, the package the
 * customer has selected, whether a purchase is loading or pending, the locales it is shown in, the package sheets
 * already shown, and the values its components read by key.
 */
class ButtonState(
    private val offering: LogLevel2,
    @JvmField val url: String? = null,
    locales: LocaleList = LocaleList.getDefault(),
    /** The paywall's root component, as the offering's component paywall gives it. */
    @JvmField val root: app.screen.StyleBase? = null,
) : OfferingSource {
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val pending: MutableState<Boolean> = mutableStateOf(false)
    val selectedPackageId: MutableState<String?> = mutableStateOf(null)
    val shownSheetKeys: MutableSet<String> = LinkedHashSet()
    val values: MutableMap<String, Any?> = LinkedHashMap()
    private val locales = mutableStateOf(locales)

    override fun getOffering(): LogLevel2 = offering

    fun updateLocales(locales: LocaleList) {
        this.locales.value = locales
    }

    /** The language tag of the first locale the paywall is shown in (empty when there is none). */
    fun locale(): String = if (locales.value.isEmpty) "" else locales.value[0].toLanguageTag()

    fun currentPackageId(): String? = selectedPackageId.value

    /** The selected package as the package to buy, or null when none of the offering's packages is selected. */
    fun currentState(): CurrentState? {
        val rcPackage = selectedPackageId.value?.let { offering.getPackage(it) } ?: return null
        return CurrentState(rcPackage, null, rcPackage.identifier, null)
    }

    fun valueFor(key: String): Any? = values[key]

    /** The value a component (by its key) has in this state. */
    fun n(component: Any?): Any? = valueFor((component as km.u0_2).key)

    /** The sheet pane over the paywall, and the settings of the sheet the paywall is shown in (none here). */
    val pane = panes.Pane()
    val sheetConfig: sheet.SheetConfig? = null

    /** The paywall's view, once it has one (none here: the offering shows as soon as it is in). */
    @JvmField val paywallView: PaywallViewInfo? = null

    /** The selection saved when a package sheet opened, put back when it is dismissed. */
    var currentState: CurrentState? = null

    /** Whether opening a package sheet picks its package again, or keeps the selection while the sheet shows it. */
    val selectionPolicy = SelectionPolicy.KEEP

    fun currentOffering(): CurrentState? = currentState()

    /** The selection as a component's style state reads it (the renamed name of [currentState]). */
    fun f(): CurrentState? = currentState()

    /** The package the selection stands on: the selected one, else the offering's first. */
    fun stateKey(): app.dispatch.RcPackage = currentState()?.rcPackage ?: offering.availablePackages.first()

    /** The packages a package sheet offers: the offering's, each one a candidate, the first the default. */
    fun resolvePackages(): PackageResolution =
        PackageResolution(offering.availablePackages, offering.availablePackages)

    enum class SelectionPolicy {
        KEEP, RESELECT;

        fun forcesReselection(): Boolean = this == RESELECT
    }

    class PackageResolution(
        @JvmField val packages: List<app.dispatch.RcPackage>,
        @JvmField val candidates: List<app.dispatch.RcPackage>,
    ) {
        fun defaultPackageId(): String? = candidates.firstOrNull()?.identifier
    }
}
