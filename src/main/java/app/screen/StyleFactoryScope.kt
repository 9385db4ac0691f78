/*
 * Carries the mutable context used while building styles: the current package rule, tab control
 * and position, sheet presentation key, enclosing tabs data and countdown settings. withPackage
 * swaps in a package and tab control index for the length of a block. Before that, it records a
 * copy of the package rule, either in pendingStateUpdates or, when a tab index is set, in
 * tabStateUpdatesByIndex. The derived package properties read packageInfo on every access, so they
 * follow those swaps. Equality, hashing and toString cover only the fifteen constructor
 * properties.
 */
package app.screen

import app.billing.ResultUtils
import app.callbacks2.PackageRule
import app.components.CountFrom
import app.dispatch.RcPackage
import app.screen.StateUpdate
import app.tabs.TabOps
import java.util.Date
import java.util.LinkedHashMap

class StyleFactoryScope(
    var packageInfo: PackageRule?,
    var tabControl: TabControl?,
    var tabControlIndex: Int?,
    var tabIndex: Int?,
    var tabsScope: TabsScope?,
    var sheetPresentationKey: FieldDescriptor?,
    var enclosingTabsComponentName: String?,
    var enclosingTabsOrderedTabIds: List<*>,
    var enclosingTabsStateUpdates: List<*>,
    var enclosingTabContextNamesById: Map<*, *>,
    var enclosingTabsDefaultTabIndexForInteraction: Int,
    var countdownDate: Date?,
    var countFrom: CountFrom,
    val countPredicates: Map<*, *>,
    val countValues: Map<*, *>
) {
    /**
     * Created in init with enabled set to true; it is left out of equality, and every copy gets a
     * fresh one.
     */
    val interactionState: OverlayState
    val pendingPredicates: ArrayList<Any?>
    /**
     * Receives package rules from withPackage, in call order, when this scope has no tab index.
     */
    val pendingStateUpdates: ArrayList<PackageRule>
    /**
     * Starts null, and copyOf resets it to null because the copy goes through the constructor.
     */
    var tabIndexOverride: Int?
    val tabStateUpdatesByIndex: LinkedHashMap<Int, MutableList<PackageRule>>

    val packageInfoSpec: StateUpdate?
        get() = packageInfo?.let { TabOps.specOf(it.type, it.rcPackage) }
    val packageInfoKey: RcPackage?
        get() = packageInfo?.rcPackage
    val packageInfoType: ResultUtils?
        get() = packageInfo?.type

    /** Runs [block] with [packageInfo] and [tabControlIndex] set on this scope, then restores the previous values. */
    fun withPackage(packageInfo: PackageRule?, tabControlIndex: Int?, block: (StyleFactoryScope) -> Any?): Any? {
        // A null packageInfo records nothing, but it still clears the scope's package for the
        // duration of the block.
        if (packageInfo != null) {
            val presentationKey = sheetPresentationKey
            // Tab state is built only when this scope has a tab index.
            val tabState = tabIndex?.let { index -> TabState(tabsScope, index) }
            // Copies the incoming rule with this scope's sheet presentation key and tab state,
            // passing the remaining arguments as given.
            val rule = PackageRule.copyWith(packageInfo, presentationKey, null, tabState, 191)
            val index = tabIndex
            // Rules from a scope without a tab index go to the shared pending list, while rules
            // from a tabbed scope are grouped by tab index.
            if (index == null) {
                pendingStateUpdates.add(rule)
            } else {
                // getOrPut creates the list on first use, so two calls with tabIndex 2 give
                // {2=[rule1, rule2]}; LinkedHashMap keeps tab indices in first-seen order.
                tabStateUpdatesByIndex.getOrPut(index) { ArrayList() }.add(rule)
            }
        }
        // The snapshot is a new scope built from the constructor values, and only its packageInfo
        // and tabControlIndex are read back afterwards.
        val saved = copyOf(this)
        this.packageInfo = packageInfo
        this.tabControlIndex = tabControlIndex
        // The block sees this same scope with the new values, so nested withPackage calls stack
        // and each one restores its own saved pair when it returns.
        val result = block(this)
        this.packageInfo = saved.packageInfo
        this.tabControlIndex = saved.tabControlIndex
        // Returns whatever the block returned, after the previous values have been restored.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two scopes with different pending updates, tab maps or interaction state still compare
        // equal when their constructor properties match.
        return other is StyleFactoryScope && this.packageInfo == other.packageInfo && this.tabControl == other.tabControl && this.tabControlIndex == other.tabControlIndex && this.tabIndex == other.tabIndex && this.tabsScope == other.tabsScope && this.sheetPresentationKey == other.sheetPresentationKey && this.enclosingTabsComponentName == other.enclosingTabsComponentName && this.enclosingTabsOrderedTabIds == other.enclosingTabsOrderedTabIds && this.enclosingTabsStateUpdates == other.enclosingTabsStateUpdates && this.enclosingTabContextNamesById == other.enclosingTabContextNamesById && this.enclosingTabsDefaultTabIndexForInteraction == other.enclosingTabsDefaultTabIndexForInteraction && this.countdownDate == other.countdownDate && this.countFrom == other.countFrom && this.countPredicates == other.countPredicates && this.countValues == other.countValues
    }

    override fun hashCode(): Int {
        // Uses a chain of multiplications by 31, where a nullable property's hashCode gives 0 for
        // null and the Int property is added as it is.
        return ((((((((((((((packageInfo.hashCode() * 31 + tabControl.hashCode()) * 31 + tabControlIndex.hashCode()) * 31 + tabIndex.hashCode()) * 31 + tabsScope.hashCode()) * 31 + sheetPresentationKey.hashCode()) * 31 + enclosingTabsComponentName.hashCode()) * 31 + enclosingTabsOrderedTabIds.hashCode()) * 31 + enclosingTabsStateUpdates.hashCode()) * 31 + enclosingTabContextNamesById.hashCode()) * 31 + enclosingTabsDefaultTabIndexForInteraction) * 31 + countdownDate.hashCode()) * 31 + countFrom.hashCode()) * 31 + countPredicates.hashCode()) * 31 + countValues.hashCode())
    }

    override fun toString(): String {
        return "StyleFactoryScope(packageInfo=" + packageInfo + ", tabControl=" + tabControl + ", tabControlIndex=" + tabControlIndex + ", tabIndex=" + tabIndex + ", tabsScope=" + tabsScope + ", sheetPresentationKey=" + sheetPresentationKey + ", enclosingTabsComponentName=" + enclosingTabsComponentName + ", enclosingTabsOrderedTabIds=" + enclosingTabsOrderedTabIds + ", enclosingTabsStateUpdates=" + enclosingTabsStateUpdates + ", enclosingTabContextNamesById=" + enclosingTabContextNamesById + ", enclosingTabsDefaultTabIndexForInteraction=" + enclosingTabsDefaultTabIndexForInteraction + ", countdownDate=" + countdownDate + ", countFrom=" + countFrom + ", countPredicates=" + countPredicates + ", countValues=" + countValues + ")"
    }

    init {
        // Each new scope, including copies, gets its own enabled interaction state and empty
        // collections.
        interactionState = OverlayState().also { it.enabled = true }
        pendingPredicates = ArrayList()
        pendingStateUpdates = ArrayList()
        tabIndexOverride = null
        tabStateUpdatesByIndex = LinkedHashMap()
    }

    companion object {
        @JvmStatic
        fun normalizedIf(style: StyleBase, apply: Boolean): StyleBase {
            // When apply is false, every style comes back unchanged.
            if (apply) {
                if (style is StyleVariant) {
                    // Rebuilds a StyleVariant through copyWith with the null and false arguments
                    // shown, and its final integer differs from the one normalized uses.
                    return StyleVariant.copyWith(style, null, null, null, false, null, 100663295)
                }
                if (style is StyleWrapper) {
                    // A StyleWrapper is unwrapped, its inner style is copied the same way, and the
                    // result is rewrapped; StyleOverrides passes through unchanged here.
                    return StyleWrapper(StyleVariant.copyWith(style.style, null, null, null, false, null, 100663295))
                }
            }
            return style
        }

        @JvmStatic
        fun normalized(style: StyleBase): StyleBase {
            // Has no apply flag and also handles StyleOverrides, while any other StyleBase is
            // returned as it is.
            if (style is StyleVariant) {
                return StyleVariant.copyWith(style, null, null, null, false, null, 67108863)
            }
            if (style is StyleWrapper) {
                return StyleWrapper(StyleVariant.copyWith(style.style, null, null, null, false, null, 67108863))
            }
            if (style is StyleOverrides) {
                return StyleOverrides(StyleVariant.copyWith(style.style, null, null, null, false, null, 67108863))
            }
            return style
        }

        @JvmStatic
        fun copyOf(scope: StyleFactoryScope): StyleFactoryScope {
            // Passes the same references for lists, maps and other objects, so the copy shares
            // them, while body state comes fresh from init.
            return StyleFactoryScope(
                scope.packageInfo,
                scope.tabControl,
                scope.tabControlIndex,
                scope.tabIndex,
                scope.tabsScope,
                scope.sheetPresentationKey,
                scope.enclosingTabsComponentName,
                scope.enclosingTabsOrderedTabIds,
                scope.enclosingTabsStateUpdates,
                scope.enclosingTabContextNamesById,
                scope.enclosingTabsDefaultTabIndexForInteraction,
                scope.countdownDate,
                scope.countFrom,
                scope.countPredicates,
                scope.countValues
            )
        }
    }
}
