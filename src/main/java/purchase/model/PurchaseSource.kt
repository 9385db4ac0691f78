package purchase.model

/** Where a subscription was bought; the customer center's subscribe keeps it across a suspension. */
interface PurchaseSource
