// Composables of the paywall UI library (renamed; not served as jars): draw nothing. d_2 also holds JSON builder helpers.
package wl

object d_2 {
    @JvmStatic
    fun a(vararg args: Any?) {}

    // Under the same renamed name, kotlinx.serialization-json's builder helpers: put a string (f), a boolean (e), a
    // value's text (g) and an object built by a block (h).
    @JvmStatic
    fun f(builder: xp.a0_2, key: String, value: String?) = builder.put(key, kotlinx.serialization.json.JsonPrimitive(value))

    @JvmStatic
    fun e(builder: xp.a0_2, key: String, value: Boolean?) = builder.put(key, kotlinx.serialization.json.JsonPrimitive(value))

    @JvmStatic
    fun g(builder: xp.a0_2, key: String, value: Any?) =
        builder.put(key, kotlinx.serialization.json.JsonPrimitive((if (value is Function0<*>) value() else value)?.toString()))

    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun h(builder: xp.a0_2, key: String, block: (xp.a0_2) -> Any?) =
        builder.put(key, xp.a0_2().also { block(it) }.build())
}

object l1_2 {
    @JvmStatic
    fun a(vararg args: Any?) {}
}

object n1_2 {
    @JvmStatic
    fun b(vararg args: Any?) {}
}

