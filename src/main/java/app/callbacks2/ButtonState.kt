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
}
