package billing.product

/** A subscription the customer center's subscribe keeps across a suspension. */
interface OverlayState
