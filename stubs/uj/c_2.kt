// Stand-in for a renamed Media3 helper (not served): hands a value to a target; here it keeps the last pair. The
// same renamed name is kotlinx.serialization's polymorphic module builder in the events' JSON setup: the subclasses
// of one base class with their serializers, written into a module builder (an.e_2) by o.
package uj

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class c_2(private val base: KClass<*>) {
    private val subclasses = LinkedHashMap<KClass<*>, KSerializer<*>>()

    fun E(subclass: KClass<*>, serializer: KSerializer<*>) {
        subclasses[subclass] = serializer
    }

    /**
     * Clashes overwrite silently; kotlinx.serialization's module builder throws on a second,
     * different serializer for one subclass or name.
     */
    @Suppress("UNCHECKED_CAST")
    fun o(builder: an.e_2) {
        (builder.c as HashMap<Any?, Any?>).getOrPut(base) { HashMap<Any?, Any?>() }.let { (it as HashMap<Any?, Any?>).putAll(subclasses) }
        (builder.e as HashMap<Any?, Any?>).getOrPut(base) { HashMap<Any?, Any?>() }.let { named ->
            subclasses.values.forEach { (named as HashMap<Any?, Any?>)[it.descriptor.serialName] = it }
        }
    }

    companion object {
        @JvmField var last: Pair<Any?, Any?>? = null

        @JvmStatic
        fun l(target: Any?, value: Any?) {
            last = target to value
        }
    }
}
