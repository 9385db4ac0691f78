// Stand-in for Compose UI's brush span (renamed; Compose is not rebuilt): the size state (its value a packed size) and
// the brush that makes a shader for a size.
package spans

class BrushSpan(@JvmField val size: androidx.compose.runtime.State<Any?>, @JvmField val brush: Brush) {
    fun interface Brush {
        fun shaderFor(size: Long): Any?
    }
}
