// Compose's packed empty text range (renamed; not served as a jar).
package app.codec

object RangeConstants {
    @JvmField val packedDefault = 0L
}
