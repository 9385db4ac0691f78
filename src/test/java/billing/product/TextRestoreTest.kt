/*
 * Restores Compose text values from their saved list forms through DescriptorBuilderLambda kinds
 * 13, 26 and 27.
 */
package billing.product

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TextRestoreTest {
    @Test
    fun savedTextValuesRestoreThroughTheirNestedSavers() {
        // An indent's two text units each restore through the text unit saver, whose type goes through its own.
        val indent = DescriptorBuilderLambda(13).invoke(listOf(listOf(1.5f, 1), false))
        // The saved pair 1.5f and 1 comes back as 1.5 sp, and the false entry as
        // TextUnit.Unspecified.
        assertEquals(TextIndent(TextUnit(1.5f, TextUnitType.Sp), TextUnit.Unspecified), indent)
        // A saved type of 0 restores as Em, where 1 above restored as Sp.
        assertEquals(TextUnitType.Em, DescriptorBuilderLambda(26).invoke(0))
        // A negative y keeps its sign bits out of x.
        assertEquals(Offset(1f, -1f), DescriptorBuilderLambda(27).invoke(listOf(1f, -1f)))
    }

    @Test
    fun aMissingIndentEntryIsRefused() {
        // A null first entry throws NullPointerException instead of restoring a default.
        assertThrows(NullPointerException::class.java) { DescriptorBuilderLambda(13).invoke(listOf(null, false)) }
    }
}
