// Stand-in for Compose UI's graphics layer scope (renamed; Compose is not rebuilt): its size and translation.
package layers

abstract class LayerScope(@JvmField val size: Long) {
    abstract fun setTranslationX(value: Float)
}
