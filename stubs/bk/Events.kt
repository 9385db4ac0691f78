// Stand-in for the purchases SDK's events pipeline (renamed; not served): the backend event kinds and their payloads
// (plain holders of their fields, in order), the events manager with its file store, its identity and its backend.
// The store writes each event as one line of its file; the backend here has no server, so nothing is posted.
package bk

import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/** An event to track; a priority one is flushed at once. */
interface i1_2 {
    fun a(): Boolean
}

/** A backend event of one kind, around its payload. */
open class z0_2(@JvmField val payload: Any?) {
    override fun toString(): String = payload.toString()
}

class v0_2(payload: s_2) : z0_2(payload)
class s0_2(payload: p_2) : z0_2(payload)
class p0_2(payload: j_2) : z0_2(payload)
class l0_2(payload: f_2) : z0_2(payload)
class y0_2(payload: e0_2) : z0_2(payload)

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

    companion object {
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
