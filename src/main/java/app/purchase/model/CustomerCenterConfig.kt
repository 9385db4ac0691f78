/*
 * Holds the parsed customer center setup: each screen type maps to at most one screen, and texts
 * are looked up by their key string.
 */
package app.purchase.model

/** The customer center's config: its screens, its texts by key, and its support settings. */
data class CustomerCenterConfig(
    val screens: Map<ScreenType, ConfigScreen>,
    val localization: Localization,
    val support: Support,
) {
    /** The texts by key; a key with no text reads as its own name. */
    data class Localization(val texts: Map<String, String>) {
        /**
         * Looks up key.key, e.g. "support_ticket_create"; if it is absent, the constant name
         * SUPPORT_TICKET_CREATE is returned instead.
         */
        fun localizedText(key: LocalizationKey): String = texts[key.key] ?: key.name
    }

    /** The support email and whether the virtual currency balances show. */
    data class Support(val email: String?, val showVirtualCurrency: Boolean?)
}
