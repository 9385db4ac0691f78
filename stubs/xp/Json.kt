// Stand-in for kotlinx.serialization-json's configured instance and its alternative-names annotation under renamed
// names: the instance is opaque; the annotation holds the names.
package xp

class c_2

@Target(AnnotationTarget.PROPERTY)
annotation class v_2(vararg val names: String)

/** A JSON element (renamed m_2), and the lazily given descriptors of its kinds (q_2 over a provider; o_2 by kind). */
typealias m_2 = kotlinx.serialization.json.JsonElement

class q_2(private val provider: () -> Any?) {
    val descriptor by lazy(provider)
}

class o_2(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> kotlinx.serialization.json.JsonNull.serializer().descriptor
        1 -> kotlinx.serialization.json.JsonPrimitive.serializer().descriptor
        2 -> kotlinx.serialization.json.JsonObject.serializer().descriptor
        else -> kotlinx.serialization.json.JsonArray.serializer().descriptor
    }
}

/** kotlinx.serialization-json's builder of a Json instance (renamed): a whether nulls are written, d its serializers module. */
class i_2 {
    @JvmField var a: Boolean = true
    @JvmField var d: Any? = null
}
