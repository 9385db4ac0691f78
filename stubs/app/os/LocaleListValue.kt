// androidx.core's LocaleListCompat under the name the code gives it (an AAR): a list of locales, the first preferred.
package app.os

import java.util.Locale

class LocaleListValue(private val locales: List<Locale>) {
    fun get(index: Int): Locale? = locales.getOrNull(index)
}
