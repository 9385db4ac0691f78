/*
 * Holds a component paywall's mutable UI state around one fixed offering. That state is the
 * selected package id, the loading and pending flags, the locale list, the sheets shown, and
 * component values by key. The selection is kept only as a package id, and every accessor that
 * returns a package resolves that id against the offering on each call. Many members are aliases:
 * currentState(), currentOffering(), f() and h() return the same resolution, and H is the
 * selection state itself. A saved selection lives in the currentState property, which is separate
 * from the currentState() function.
 */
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
    /**
     * These are Compose states, so reads during composition recompose when loading or pending
     * changes.
     */
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val pending: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Null means nothing is selected. For currentState(), an id the offering does not contain
     * behaves the same as null.
     */
    val selectedPackageId: MutableState<String?> = mutableStateOf(null)
    /**
     * An insertion-ordered set, so a sheet key is recorded only once however often it is added.
     */
    val shownSheetKeys: MutableSet<String> = LinkedHashSet()
    /**
     * Maps a component key to its value. Tab selection writes its index here, valueFor and n()
     * read it back, and an absent key gives null.
     */
    val values: MutableMap<String, Any?> = LinkedHashMap()
    /**
     * Held as state, so updateLocales recomposes anything that reads locale() or e().
     */
    private val locales = mutableStateOf(locales)

    override fun getOffering(): LogLevel2 = offering

    fun updateLocales(locales: LocaleList) {
        this.locales.value = locales
    }

    /** The language tag of the first locale the paywall is shown in (empty when there is none). */
    fun locale(): String = if (locales.value.isEmpty) "" else locales.value[0].toLanguageTag()

    /**
     * Reads the raw id without checking it against the offering.
     */
    fun currentPackageId(): String? = selectedPackageId.value

    /** The selected package as the package to buy, or null when none of the offering's packages is selected. */
    fun currentState(): CurrentState? {
        // Resolves the id through the offering on each call. The state built has no context and no
        // type, and uses the identifier as its nickname.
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

    // The state under the renamed names that app.coroutine.DispatchLambda reads.

    /** The selected package (h()), the offering shown (h), its packages (s) and the packages its current tab shows (x). */
    fun h(): CurrentState? = currentState()

    val h: LogLevel2 get() = offering
    val s: List<app.dispatch.RcPackage> get() = offering.availablePackages
    val x: MutableState<List<app.dispatch.RcPackage>> = mutableStateOf(offering.availablePackages)

    /** The paywall's size (t, a dp size) and its window size class (w), as its page sets them. */
    val t: MutableState<r3.h_2?> = mutableStateOf(null)
    val w: MutableState<app.iap.k1_2?> = mutableStateOf(null)

    /** The workflow step the paywall is shown in (none: no workflow is run here). */
    val p: an.WorkflowStep? = null

    /** Where the paywall's configuration comes from (b: the purchases instance, when one is set). */
    val o = Sources()

    class Sources {
        @JvmField var b: Any? = null
    }

    /** The paywall session's id. */
    val j: String = java.util.UUID.randomUUID().toString()

    /** The locale the paywall is shown in. */
    fun e(): localization.Localization =
        localization.Localization(if (locales.value.isEmpty) java.util.Locale.getDefault() else locales.value[0])

    /** Selects a tab (m): its index becomes the value of the tabs component [key]. */
    fun m(index: Int, screenId: String?, packages: Any?, key: Any?) {
        // The key comes from the tabs component: index 2 for a component keyed "tabs" stores
        // values["tabs"] = 2, replacing the previous tab.
        values[(key as km.u0_2).key] = index
    }

    /** How a package sheet selects (l), and the package sheet shown (I: none when closed). */
    val l: SelectionPolicy get() = selectionPolicy
    var I: Any? = null

    /** The package id picked in the sheet shown (o()), and the package of an id (d) with its context. */
    private val sheetPick: MutableState<String?> = mutableStateOf(null)

    fun o(): String? = sheetPick.value

    /**
     * Null when the offering has no package with that id; the state built carries no context.
     */
    fun d(packageId: String): CurrentState? = offering.getPackage(packageId)?.let { CurrentState(it) }

    /** The selection (H), the package selected by default (K), the saved selection (i()) and putting one back (t). */
    val H: MutableState<String?> get() = selectedPackageId
    /**
     * Rebuilt from stateKey() on every read, so it follows the current selection. With nothing
     * selected and no packages, first() throws NoSuchElementException.
     */
    val K: androidx.compose.runtime.State<CurrentState> get() = mutableStateOf(CurrentState(stateKey()))

    /**
     * Returns the saved selection property, not the live one from currentState().
     */
    fun i(): CurrentState? = currentState

    fun t(state: CurrentState) {
        // Only the identifier is stored, so the package is looked up again on the next read.
        selectedPackageId.value = state.rcPackage.identifier
    }

    companion object {
        /** The id of the package selected before a change. */
        @JvmStatic
        fun k(state: ButtonState): String? = state.currentPackageId()
    }

    enum class SelectionPolicy {
        KEEP, RESELECT;

        /**
         * Only RESELECT forces reselection; the policy used here is KEEP, so this returns false.
         */
        fun forcesReselection(): Boolean = this == RESELECT

        fun a(): Boolean = forcesReselection()
    }

    class PackageResolution(
        @JvmField val packages: List<app.dispatch.RcPackage>,
        @JvmField val candidates: List<app.dispatch.RcPackage>,
    ) {
        /**
         * Null when there are no candidates; otherwise the first candidate's identifier.
         */
        fun defaultPackageId(): String? = candidates.firstOrNull()?.identifier
    }
}
