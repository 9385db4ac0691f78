// Stand-in for kotlinx.serialization's descriptors under renamed names (their obfuscated members are not the real
// library's API): a descriptor with its name, kind and elements, and the kinds the code compares.
package up

class h_2(@JvmField val name: String) {
    override fun toString() = name

    companion object {
        /** The enum kind. */
        @JvmField val c = h_2("ENUM")
    }
}

object b_2 {
    /** The open polymorphic kind. */
    @JvmField val c = h_2("OPEN")
}

object i_2 {
    /** The enum kind, as an enum's own descriptor is built with it. */
    @JvmField val f = h_2.c
}

interface e_2 {
    val kind: Any

    /** The number of elements. */
    fun d(): Int

    /** An element's name. */
    fun e(index: Int): String

    /** An element's annotations. */
    fun f(index: Int): List<Annotation>

    /** Whether an element is optional: none is here. */
    fun i(index: Int): Boolean = false

    /** An element's descriptor: the builder keeps none. */
    fun g(index: Int): e_2 = throw IndexOutOfBoundsException("No element descriptor $index")

    /** Whether it is nullable. */
    fun b(): Boolean = false
}

/** A descriptor's builder: its elements, their descriptors and annotations. */
open class a_2(@JvmField val serialName: String, override val kind: Any) : e_2 {
    private val names = ArrayList<String>()
    private val annotations = ArrayList<List<Annotation>>()

    fun element(name: String, annotations: List<Annotation> = emptyList()) {
        names += name
        this.annotations += annotations
    }

    override fun d(): Int = names.size
    override fun e(index: Int): String = names[index]
    override fun f(index: Int): List<Annotation> = annotations[index]
    override fun toString(): String = "$serialName(${names.joinToString()})"

    /**
     * b drops the descriptor and defaults, unlike kotlinx.serialization's element builder, which
     * records each element's descriptor.
     */
    companion object {
        /** element(name, descriptor) with its defaults, as compiled callers name it. */
        @JvmStatic
        fun b(builder: a_2, name: String, descriptor: Any?, defaults: Int) = builder.element(name)
    }
}

