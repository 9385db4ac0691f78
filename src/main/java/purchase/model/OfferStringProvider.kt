package purchase.model

/** Gives the localized texts of an offer; the customer center's loads keep one across a suspension. */
interface OfferStringProvider {
    /** The localized text of [template], with its placeholders. */
    fun template(template: OfferTemplate): String
}
