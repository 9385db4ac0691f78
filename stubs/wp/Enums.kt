// Stand-in for kotlinx.serialization's internal enum serializer and descriptor under renamed names (internal to the
// library): the serializer's constants (b) and its descriptor when one was given (c); the descriptor adds one
// element per constant (j).
package wp

class v_2(@JvmField val b: Array<out Enum<*>>, @JvmField val c: Any?)

class u_2(serialName: String, @JvmField val size: Int) : up.a_2(serialName, up.h_2.c) {
    fun j(name: String, optional: Boolean) = element(name)
}
