package app.billing

/**
 * One offer of a product group.
 */
interface VariantPayload
