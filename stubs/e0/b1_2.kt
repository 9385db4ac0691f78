// Stands in for Compose foundation's layout weight element (renamed): a row or column child's share of the space.
package e0

import androidx.compose.ui.Modifier

data class b1_2(val weight: Float, val fill: Boolean) : Modifier {
    override val elements: List<Any> get() = listOf(this)
}
