// Stand-in for the purchases SDK's events pipeline (renamed; not served): the backend event kinds and their payloads
// (plain holders of their fields, in order), the events manager with its file store, its identity and its backend.
// The store writes each event as one line of its file; the backend here has no server, so nothing is posted. Events
// serialize as their kind, with their payload's fields as texts.
package bk

import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/** An event to track; a priority one is flushed at once. */
interface i1_2 {
    fun a(): Boolean
}

/** A backend event of one kind, around its payload; serialized as the kind it is (see [e1_2.l_2]). */
open class z0_2(@JvmField val payload: Any?) {
    override fun toString(): String = payload.toString()

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<z0_2> = PolymorphicSerializer(z0_2::class)
    }
}

class v0_2(payload: s_2) : z0_2(payload) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<v0_2> = EventSerializer("v0_2") { v0_2(s_2(*it)) }
    }
}

class s0_2(payload: p_2) : z0_2(payload) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<s0_2> = EventSerializer("s0_2") { s0_2(p_2(*it)) }
    }
}

class p0_2(payload: j_2) : z0_2(payload) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<p0_2> = EventSerializer("p0_2") { p0_2(j_2(*it)) }
    }
}

class l0_2(payload: f_2) : z0_2(payload) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<l0_2> = EventSerializer("l0_2") { l0_2(f_2(*it)) }
    }
}

class y0_2(payload: e0_2) : z0_2(payload) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<y0_2> = EventSerializer("y0_2") { y0_2(e0_2(*it)) }
    }
}

class i0_2(payload: Fields) : z0_2(payload) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<i0_2> = EventSerializer("i0_2") { i0_2(Fields(*it)) }
    }
}

/** An event kind's serializer: its payload's fields as their texts, under "fields"; read back as those texts. */
class EventSerializer<T : z0_2>(name: String, private val make: (Array<Any?>) -> T) : KSerializer<T> {
    private val fields = ListSerializer(String.serializer().nullable)
    override val descriptor = buildClassSerialDescriptor(name) { element("fields", fields.descriptor) }

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        val payload = value.payload
        // Every field is written as its toString text (null stays null) in one "fields" list, and
        // deserialize rebuilds the payload from those texts, so numbers and nested values come
        // back as strings rather than each field under its own name with its own type, as
        // kotlinx.serialization's generated serializers write them.
        encodeSerializableElement(descriptor, 0, fields, (if (payload is Fields) payload.fields else listOf(payload)).map { it?.toString() })
    }

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        var values: List<String?> = emptyList()
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> values = decodeSerializableElement(descriptor, 0, fields)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        make(values.toTypedArray())
    }
}

/** A payload: its fields in order. */
open class Fields(vararg fields: Any?) {
    @JvmField
    val fields: List<Any?> = fields.toList()

    override fun toString(): String = fields.toString()
}

class s_2(vararg fields: Any?) : Fields(*fields)
class p_2(vararg fields: Any?) : Fields(*fields)
class m_2(vararg fields: Any?) : Fields(*fields)
class j_2(vararg fields: Any?) : Fields(*fields)
class f_2(vararg fields: Any?) : Fields(*fields)
class d0_2(vararg fields: Any?) : Fields(*fields)
class e0_2(vararg fields: Any?) : Fields(*fields)

/** A purchase's price details. */
class u_2(vararg fields: Any?) : Fields(*fields) {
    companion object {
        @JvmStatic
        fun a(a: Any?, b: Any?, c: Any?, d: Any?): u_2 = u_2(a, b, c, d)
    }
}

/** The requests of a batch to post. */
class h1_2(@JvmField val requests: List<Any?>)

class e1_2(
    @JvmField val d: Identity,
    @JvmField val c: Store,
    @JvmField val f: Backend,
    @JvmField val b: ga.h_2?,
) {
    /** The app user, as the identity manager knows it. */
    fun interface Identity {
        fun j(): String
    }

    /** The events file: a file helper and the file's path. */
    class Store(@JvmField val b: Any?, @JvmField val c: Any?) {
        private fun file(): File = (b as i3.e_2).c(c as String)

        /** Appends [event] as one line. */
        fun d(event: z0_2) = synchronized(this) {
            file().apply { parentFile?.mkdirs() }.appendText("$event\n")
        }

        /** Drops the oldest [count] events. */
        fun e(count: Int) = synchronized(this) {
            val file = file()
            if (file.exists()) file.writeText(file.readLines().drop(count).joinToString("") { "$it\n" })
        }
    }

    /** The events backend: no server here, so a post reaches no one. */
    class Backend {
        fun c(request: h1_2, delay: wj.o_2, onSuccess: Any?, onError: Any?) {}
    }

    @JvmField val a_5: UUID = UUID.randomUUID()
    @JvmField val h = AtomicBoolean(false)
    @JvmField var i = false
    @JvmField var j = false

    /** Flushes after [delay]; with no server nothing is sent, and the flush ends at once. */
    fun c(kind: Int, delay: wj.o_2) {
        h.set(false)
    }

    /** Flushes now. */
    fun d() = c(0, wj.o_2.DEFAULT)

    /** The events' JSON format: a Json made from the setup [configure] writes on a builder (xp.i_2). */
    class Format(configure: (Any?) -> Any?) {
        private val json: Json

        init {
            val options = xp.i_2()
            configure(options)
            val module = options.d as an.e_2?
            json = Json {
                @OptIn(ExperimentalSerializationApi::class)
                explicitNulls = options.a
                if (module != null) serializersModule = SerializersModule {
                    @Suppress("UNCHECKED_CAST")
                    for ((base, subclasses) in module.c as Map<*, *>) polymorphic(base as KClass<Any>) {
                        for ((subclass, serializer) in subclasses as Map<*, *>) {
                            subclass(subclass as KClass<Any>, serializer as KSerializer<Any>)
                        }
                    }
                }
            }
        }

        /** [value] as JSON text. */
        @Suppress("UNCHECKED_CAST")
        fun c(serializer: KSerializer<*>, value: Any?): String = json.encodeToString(serializer as KSerializer<Any?>, value)

        /** The value [text] holds. */
        fun b(text: String, serializer: KSerializer<*>): Any? = json.decodeFromString(serializer, text)
    }

    companion object {
        /** The events' JSON: each event kind registered under the event base class (DispatchFunction kind 8). */
        @JvmField
        val l_2 = Format(app.coroutine.DispatchFunction(8))

        /** Runs [action] on the manager's queue (here, at once). */
        @JvmStatic
        fun a(loop: e1_2, action: () -> Any?) {
            action()
        }
    }
}

/** A merged flush step (kind 0): hands the legacy events on; nothing reads them here. */
class b1_2(@JvmField val a: Boolean, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
