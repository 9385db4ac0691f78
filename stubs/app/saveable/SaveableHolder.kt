// Stand-in for Compose's saveable state holder (renamed): it composes nothing here.
package app.saveable

interface SaveableHolder {
    fun render(inputs: Array<*>, content: Function1<*, *>, composer: d1.i0_2, changed: Int)
}
