// Stands in for Compose's font pieces (androidx.compose.ui.text.font Font and FontWeight, renamed): a font's weight
// and style (0 normal, 1 italic), ordered weights and the weight from which bold is synthesized.
package fonts

class TextWeight(@JvmField val weight: Int) : Comparable<TextWeight> {
    override fun compareTo(other: TextWeight): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean = other is TextWeight && other.weight == weight

    override fun hashCode(): Int = weight

    companion object {
        @JvmField
        val synthesisThreshold = TextWeight(600)
    }
}

class FontFace(@JvmField val weight: TextWeight, @JvmField val style: Int)
