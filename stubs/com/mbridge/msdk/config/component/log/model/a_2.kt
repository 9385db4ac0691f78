// Stand-in for the Mintegral SDK's log component model (renamed; not served, not rebuilt): its settings read from the
// source map, each under the letter of its getter (names and ids as text, counts and modes as numbers).
package com.mbridge.msdk.config.component.log.model

class a_2(private val source: Map<String, Any>) {
    private fun text(key: String): String? = source[key]?.toString()

    private fun number(key: String): Int = (source[key] as? Number)?.toInt() ?: 0

    fun a(): Int = number("a")
    fun b(): Int = number("b")
    fun c(): String? = text("c")
    fun d(): Int = number("d")
    fun e(): Int = number("e")
    fun f(): Int = number("f")
    fun g(): Int = number("g")
    fun h(): String? = text("h")
    fun i(): String? = text("i")
    fun j(): Int = number("j")
    fun k(): String? = text("k")
}
