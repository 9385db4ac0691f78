// Material 3's sheet content scope (renamed): the entries a builder adds (a), composed in order for the sheet's state
// (a(state, composer, changed)).
package z

class e_2 {
    @JvmField val a = ArrayList<Any?>()

    fun a(state: c_2, composer: d1.i0_2, changed: Int) {
        for (entry in a) (entry as? kotlin.jvm.functions.Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
    }
}
