// Stand-in for the purchases SDK's tracked events (renamed; not served): plain holders of the fields the events code
// reads. An event's metadata is its id and time.
package jl

import java.util.Date

class Meta(@JvmField val a: Any?, @JvmField val b: Date)

/** Something the events code only reads the id of. */
class IdRef(@JvmField val a: Any?)

/** A value that names itself for the backend. */
fun interface Named {
    fun f(): String
}

class PurchaseData(
    @JvmField val a: Any?, @JvmField val b: IdRef, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Named?, @JvmField val i: Any?, @JvmField val j: Any?,
    @JvmField val k: Any?, @JvmField val l: Any?, @JvmField val m: Any?, @JvmField val n: Any?, @JvmField val p: Any?,
)

/** A paywall purchase event: its metadata, data, type and attribution source. */
class s_2(
    @JvmField val a_5: Meta,
    @JvmField val b: PurchaseData,
    @JvmField val c: paywall.events.v_2,
    @JvmField val d: Any?,
) : bk.i1_2 {
    override fun a(): Boolean = false
}

class CustomerCenterData(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?,
)

/** A customer-center event. */
class d_2(@JvmField val a: Meta, @JvmField val b: CustomerCenterData) : bk.i1_2 {
    override fun a(): Boolean = false
}

/** A legacy stored event and the app user it was stored for. */
class b0_2(@JvmField val a: s_2, @JvmField val b: String) {
    /** Its JSON decoder (c.b) and serializer: stored events are not decoded here. */
    class Decoder {
        /**
         * Always throws, while kotlinx.serialization's Json decodeFromString decodes the text with
         * the given serializer.
         */
        fun b(text: String, serializer: Any?): Any? =
            throw kotlinx.serialization.SerializationException("A stored event can't be decoded here.")
    }

    companion object {
        @JvmField val c = Decoder()

        fun serializer(): Any? = null
    }
}

/** A paywall component event's type. */
enum class k_2 { TAB, PACKAGE_SELECTION_SHEET }

/** A paywall component event: its type and fields in order (the last the compiled default-argument mask). */
class i_2(@JvmField val type: k_2, vararg @JvmField val fields: Any?)
