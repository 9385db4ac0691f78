// kotlinx.serialization's serializer and exception types under renamed names (the real library is in the build),
// and a merged descriptor-building step whose body is in no file (it adds no element).
package sp

typealias d_2 = kotlinx.serialization.KSerializer<*>
typealias f_2 = kotlinx.serialization.SerializationException

class c_2(@JvmField val serializer: Any?, @JvmField val kind: Int) : (up.a_2) -> Unit {
    override fun invoke(builder: up.a_2) {}
}

typealias e_2 = kotlinx.serialization.SerializationException
