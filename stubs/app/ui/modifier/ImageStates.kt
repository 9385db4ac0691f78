// Stands in for the image loader's painter states (an async image painter's state: empty, loading, success,
// error) under the names the code uses; nothing loads images here.
package app.ui.modifier

interface VariantPayload

/** Loading, with the placeholder painter (if any). */
class RulesSerializer(@JvmField val painter: f2.b_2? = null) : VariantPayload

class SkippedPayload : VariantPayload

/** An error, with the error painter (if any) and the error result (c its cause). */
class ImageError(@JvmField val painter: f2.b_2? = null, @JvmField val result: ErrorResult = ErrorResult(null)) : VariantPayload

class ErrorResult(@JvmField val c: Any?) {
    /** The load failure. */
    val throwable: Throwable? get() = c as? Throwable
}
