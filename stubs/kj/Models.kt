// The purchases SDK's models under renamed names (not served as a jar): an offering's paywall data and the
// holder of its localized data, as the merged coroutine bodies hand them on.
package kj

class t0_2

class u1_2 {
    @JvmField var a: Any? = null
}

/** A hybrid call's value (renamed): opaque. */
class q_2(@JvmField val value: Any?)

/** A holder of a listener it hands a function to (e). */
abstract class v3_2 {
    abstract fun e(listener: () -> Any?)
}

/** The SDK's JSON (a): the real kotlinx-serialization Json with unknown keys ignored. */
object g0_2 {
    @JvmField val a = app.schema.JsonParser(kotlinx.serialization.json.Json { ignoreUnknownKeys = true })
}
