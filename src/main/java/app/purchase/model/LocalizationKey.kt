/*
 * Enumerates text keys; each constant carries the lowercase string that Localization.texts is
 * keyed by, which differs from the constant's own name.
 */
package app.purchase.model

/** The customer center's texts that its config localizes, by the key it stores them under. */
enum class LocalizationKey(val key: String) {
    VIRTUAL_CURRENCY_BALANCES_SCREEN_HEADER("virtual_currency_balances_screen_header"),
    SUPPORT_TICKET_CREATE("support_ticket_create"),
    SCREEN_PURCHASE_HISTORY_TITLE("screen_purchase_history_title"),
}
