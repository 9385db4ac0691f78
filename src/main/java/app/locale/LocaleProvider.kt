/*
 * Reports Locale.getDefault() as a BCP 47 language tag; subclasses may override it.
 */
package app.locale

import java.util.Locale

/**
 * Tells the device's current locale, as a language tag such as "en-US".
 */
open class LocaleProvider {
    open fun currentLocale(): String = Locale.getDefault().toLanguageTag()
}
