package purchase.model

/** A purchase the customer center's sync keeps across a suspension. */
interface PurchaseRecord
