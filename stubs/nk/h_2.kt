// Stand-in for a merged lambda of the purchases SDK (renamed; not served as a jar), whose kind picks the body:
// kind 24 builds the serializer of the abstract purchase.model.SerializerHolder, the polymorphic one that an abstract
// serializable class has. Other kinds are not written yet.
package nk

import kotlinx.serialization.PolymorphicSerializer
import purchase.model.SerializerHolder

class h_2(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        24 -> PolymorphicSerializer(SerializerHolder::class)
        else -> throw IllegalStateException("h_2 kind $kind is not written")
    }
}
