/*
 * appendPadded zero-pads a number to a minimum digit count: 7 at 3 gives 007, while 1234 at 2
 * stays whole.
 */
package app.util.time

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeUtilsTest {

    @Test
    fun padsWithZerosToTheMinimumAndKeepsLongerNumbers() {
        val text = StringBuilder()
        TimeUtils.appendPadded(text, 7, 3)
        text.append(':')
        TimeUtils.appendPadded(text, 1234, 2)
        assertEquals("007:1234", text.toString())
    }
}
