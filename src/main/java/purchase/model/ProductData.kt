package purchase.model

/** A product the customer center's restore keeps across a suspension. */
interface ProductData
