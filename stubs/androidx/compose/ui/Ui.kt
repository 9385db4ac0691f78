// Stands in for Compose UI's Modifier chain and Alignment (androidx.compose.ui): a modifier is a list of elements.
package androidx.compose.ui

interface Modifier {
    val elements: List<Any> get() = emptyList()

    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(elements + other.elements)

    /** then, as compiled callers name it. */
    fun l(other: Modifier): Modifier = then(other)

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other

        /** The empty modifier, as compiled callers name it. */
        @JvmField
        val a: Companion = this

        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val empty: Companion = this
    }
}

class CombinedModifier(override val elements: List<Any>) : Modifier

interface Alignment {
    /** align, as compiled callers name it: the packed offset (x high, y low) of a packed size in a packed space. */
    fun a(size: Long, space: Long, layoutDirection: Any?): Long

    fun interface Horizontal {
        fun align(size: Int, space: Int): Int
    }

    fun interface Vertical {
        fun align(size: Int, space: Int): Int
    }

    companion object {
        /**
         * Always 0 and blind to layout direction, whereas Compose's Start is a bias of -1 that
         * flips in right-to-left layouts.
         */
        val Start = Horizontal { _, _ -> 0 }
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
    }
}

// An alignment by bias: -1 is the start, 0 the centre, 1 the end of the space.
data class BiasAlignment(val horizontalBias: Float = 0f, val verticalBias: Float = 0f) : Alignment {
    override fun a(size: Long, space: Long, layoutDirection: Any?): Long {
        // layoutDirection is ignored, unlike Compose, which mirrors the horizontal bias in
        // right-to-left layouts.
        val x = Math.round(((space shr 32) - (size shr 32)) / 2f * (1 + horizontalBias)).toLong()
        val y = Math.round(((space and 0xFFFFFFFFL) - (size and 0xFFFFFFFFL)) / 2f * (1 + verticalBias)).toLong()
        return (x shl 32) or (y and 0xFFFFFFFFL)
    }

    data class Horizontal(val bias: Float) : Alignment.Horizontal {
        override fun align(size: Int, space: Int): Int = Math.round((space - size) / 2f * (1 + bias))
    }

    data class Vertical(val bias: Float) : Alignment.Vertical {
        override fun align(size: Int, space: Int): Int = Math.round((space - size) / 2f * (1 + bias))
    }
}
