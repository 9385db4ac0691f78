/*
 * A single-constant enum passed to DiskCache.readTimestamp.
 */
package app.device

/**
 * The form offerings JSON is read in when its stamp is taken.
 */
enum class OfferingsJson {
    DEFAULT,
}
