/*
 * Checks the value behaviour of BidiRun and AspectRatio. toString prints each field by name in
 * declaration order, and equal fields hash equally. Swapping start and end changes the hash, so
 * the hash depends on field order, and isRtl takes part in equality.
 */
package app.text

import app.layout.aspect.AspectRatio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class BidiRunTest {

    @Test
    fun valuesPrintTheirFieldsAndHashByTheFieldsTheyCompare() {
        assertEquals("BidiRun(start=1, end=4, isRtl=true)", BidiRun(1, 4, true).toString())
        assertEquals(BidiRun(1, 4, true).hashCode(), BidiRun(1, 4, true).hashCode())
        assertNotEquals(BidiRun(1, 4, true).hashCode(), BidiRun(4, 1, true).hashCode())
        assertNotEquals(BidiRun(1, 4, true), BidiRun(1, 4, false))
        assertEquals("AspectRatio(ratio=1.5, matchHeightConstraintsFirst=false)", AspectRatio(1.5f, false).toString())
    }
}
