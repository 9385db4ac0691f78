// Stand-in for the paywall UI library's locale helper (renamed; not served as a jar): a language tag as a Locale.
package locale

import java.util.Locale

object LocaleUtils {
    fun toLocale(tag: String): Locale = Locale.forLanguageTag(tag.replace('_', '-'))
}
