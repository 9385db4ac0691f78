package billing.product

/** A subscription the customer center's subscribe keeps across a suspension. */
interface OverlayState {
    /** The subscribed product's id. */
    val id: String
}
