/*
 * Saves a TextIndent through StateSaver with a lambda that allows every value, then restores it
 * with DescriptorBuilderLambda and expects an equal TextIndent back.
 */
package app.compose

import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import billing.product.DescriptorBuilderLambda
import org.junit.Assert.assertEquals
import org.junit.Test

class StateSaverTest {
    @Test
    fun aTextIndentSavedThroughItsNestedSaversRestoresTheSame() {
        // Each text unit goes through the text unit saver, its type through the type saver; an unspecified one saves as false.
        val indent = TextIndent(TextUnit(1.5f, TextUnitType.Sp), TextUnit.Unspecified)
        // The lambda passed here answers true for any value, so nothing is refused for saving.
        val saved = StateSaver(10).invoke(q1.c_2 { true }, indent)
        assertEquals(listOf(listOf(1.5f, 1), false), saved)
        // Restoring reverses both nested saves, bringing back the Sp unit and the unspecified one.
        assertEquals(indent, DescriptorBuilderLambda(13).invoke(saved!!))
    }
}
