// Stands in for Compose UI's font descriptions (androidx.compose.ui.text.font): weight, style and family.
package androidx.compose.ui.text.font

/**
 * Any weight is accepted here, while Compose's FontWeight throws for a weight outside 1 to 1000.
 */
data class FontWeight(val weight: Int) : Comparable<FontWeight> {
    companion object {
        val Normal = FontWeight(400)
        val Bold = FontWeight(700)

        /** The weight from which bold is synthesized. */
        val synthesisThreshold = FontWeight(600)

        // Renamed weights (i3.h0_2, app.purchases.h0_2): j SemiBold, h Normal, k Bold.
        @JvmField val j = FontWeight(600)
        @JvmField val h = Normal
        @JvmField val k = Bold
    }

    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    /** The weight, as compiled callers read it. */
    val a: Int get() = weight
}

data class FontStyle(val value: Int) {
    /** The value, as compiled callers read it. */
    val a: Int get() = value

    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}

data class FontFamily(val name: String) {
    companion object {
        val Default = FontFamily("default")
        val Monospace = FontFamily("monospace")
    }
}

data class FontSynthesis(val value: Int) {
    /** The value, as compiled callers read it. */
    val a: Int get() = value
}
