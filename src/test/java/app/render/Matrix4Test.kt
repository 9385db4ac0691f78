/*
 * Tests Matrix4's 4x4 math, with the translation stored at indices 12 and 13 and w at 15, through
 * points packed into one Long. It covers products, squaring in place, translation, bounds
 * transforms, and the zero-w and short-array edge cases.
 */
package app.render

import app.geometry.FloatRect
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class Matrix4Test {

    /**
     * The float bits of x fill the high 32 bits and those of y the low 32. Masking y stops a
     * negative bit pattern from sign-extending over x.
     */
    private fun point(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    private fun x(p: Long) = Float.fromBits((p shr 32).toInt())
    private fun y(p: Long) = Float.fromBits((p and 0xFFFFFFFFL).toInt())

    @Test
    fun productMapsByThisMatrixFirstThenTheOther() {
        val scale = Matrix4(Float_Matrix4).apply { values[0] = 2f; values[5] = 3f }
        val shift = Matrix4(Float_Matrix4).apply { values[12] = 10f; values[13] = 5f }
        // Trace: (1,2) scales to (2,6) and then shifts to (12,11); applying the shift first would
        // give (22,21).
        scale.multiply(shift)
        val p = scale.transformPoint(point(1f, 2f))
        assertEquals(12f, x(p), 0f)
        assertEquals(11f, y(p), 0f)
    }

    @Test
    fun squaringInPlaceReadsAllInputsFirst() {
        val m = Matrix4(floatArrayOf(1f, 2f, 0f, 0f, 3f, 4f, 0f, 0f, 0f, 0f, 1f, 0f, 5f, 6f, 0f, 1f))
        // Squaring in place turns the upper block [[1,2],[3,4]] into [[7,10],[15,22]], and the
        // translation (5,6) into (5+18+5, 10+24+6) = (28,40). If outputs were written before all
        // inputs were read, later entries would use 7 instead of 1.
        m.multiply(m)
        assertArrayEquals(floatArrayOf(7f, 10f, 0f, 0f, 15f, 22f, 0f, 0f, 0f, 0f, 1f, 0f, 28f, 40f, 0f, 1f), m.values, 0f)
    }

    @Test
    fun translateActsBeforeTheTransformAndBoundsStayOrdered() {
        val m = Matrix4(Float_Matrix4).apply { values[0] = -1f }
        // The translation is applied before the mirror in x, so 3 becomes -3 while 4 stays 4.
        m.translate(3f, 4f)
        assertEquals(-3f, m.values[12], 0f)
        assertEquals(4f, m.values[13], 0f)
        val rect = FloatRect(0f, 0f, 2f, 1f)
        // x maps to -x-3, which sends 0 and 2 to -3 and -5, and y maps to y+4. The result is
        // reordered so that left is still below right.
        m.transformBounds(rect)
        assertEquals(listOf(-5f, 4f, -3f, 5f), listOf(rect.left, rect.top, rect.right, rect.bottom))
    }

    @Test
    fun aZeroWSendsThePointToTheOriginAndShortArraysChangeNothing() {
        val m = Matrix4(Float_Matrix4).apply { values[15] = 0f }
        // With w at 0 the point comes back as the origin rather than a division by zero.
        assertEquals(point(0f, 0f), m.transformPoint(point(1f, 2f)))
        // A four-element array leaves the point unchanged.
        assertEquals(point(1f, 2f), Matrix4(FloatArray(4)).transformPoint(point(1f, 2f)))
    }
}
