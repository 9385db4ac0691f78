// Compose UI and Kotlin helpers under a renamed merged class (not served as jars): a modifier's element folded onto
// the modifier before it, a float rounded to an int, and an unsigned size value as an int.
package app.layout

import androidx.compose.ui.Modifier

object AlignBox {
    @JvmStatic
    fun applyAttribute(modifier: Modifier, element: app.styling.ModifierAttribute): Modifier = modifier.then(element)

    /**
     * NaN gives 0 here, where Kotlin's roundToInt throws; both round halves up.
     */
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)

    @JvmStatic
    fun toIntValue(value: Any?): Int = (value as Number).toInt()
}
