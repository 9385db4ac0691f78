/*
 * Checks that SemanticsLambda sets the selected semantics property from its first argument alone.
 * true gives true and false gives false, whatever the second number is.
 */
package app.badge

import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import org.junit.Assert.assertEquals
import org.junit.Test

class SemanticsLambdaTest {

    @Test
    fun aBadgeMarksItsNodeSelectedOrNotWhateverItsColourCode() {
        val selected = SemanticsReceiver()
        val unselected = SemanticsReceiver()
        SemanticsLambda(true, 2).invoke(selected)
        SemanticsLambda(false, 9).invoke(unselected)
        assertEquals(true, selected.properties[SemanticsKeys.selectedKey])
        assertEquals(false, unselected.properties[SemanticsKeys.selectedKey])
    }
}
