// Stands in for Compose UI's Modifier chain and Alignment (androidx.compose.ui): a modifier is a list of elements.
package androidx.compose.ui

interface Modifier {
    val elements: List<Any> get() = emptyList()

    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(elements + other.elements)

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other
    }
}

class CombinedModifier(override val elements: List<Any>) : Modifier

interface Alignment {
    fun interface Horizontal {
        fun align(size: Int, space: Int): Int
    }

    companion object {
        val Start = Horizontal { _, _ -> 0 }
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        val TopStart = object : Alignment {}
        val TopCenter = object : Alignment {}
    }
}

// An alignment by bias: -1 is the start, 0 the centre, 1 the end of the space.
class BiasAlignment {
    data class Horizontal(val bias: Float) : Alignment.Horizontal {
        override fun align(size: Int, space: Int): Int = Math.round((space - size) / 2f * (1 + bias))
    }
}
