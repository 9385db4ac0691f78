// Stands in for Material 3's bottom sheet pieces (renamed): c_2 is the scope whose c is the drag handle's colour,
// f_2 the handle's width (k) and vertical padding (l) in dp.
package z

class c_2(@JvmField val c: Long)

object f_2 {
    @JvmField val k = 32f
    @JvmField val l = 22f
}
