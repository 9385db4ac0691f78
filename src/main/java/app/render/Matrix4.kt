/*
 * Stores a 4x4 float matrix as 16 floats in row-major order, with translation in entries 12 and
 * 13, so a point is treated as a row vector multiplied on the left. Every operation mutates the
 * wrapped array in place, and an array shorter than 16 makes transformPoint return its input
 * unchanged and the other mutators do nothing. transformPoint and transformBounds project through
 * the w column (entries 3, 7 and 15), and multiply and translate compose new transforms into the
 * existing one.
 */
package app.render

import app.geometry.FloatRect
import kotlin.math.max
import kotlin.math.min

/**
 * Each read creates a new identity array, so callers may mutate the result without affecting one
 * another.
 */
val Float_Matrix4 get() = floatArrayOf(
    1f, 0f, 0f, 0f,
    0f, 1f, 0f, 0f,
    0f, 0f, 1f, 0f,
    0f, 0f, 0f, 1f,
)

/**
 * As a value class the wrapper adds no object. Two Matrix4 values over the same array share every
 * change made by these methods.
 */
@JvmInline
value class Matrix4(val values: FloatArray) {

    // Maps a packed 2D point through the matrix as (x, y, 0, 1) and divides by w. For example,
    // with identity plus m12 = 10, the point (3, 4) gives w = 1 and becomes (13, 4).
    inline fun transformPoint(point: Long): Long {
        if (values.size < 16)
            return point
        val m0 = values[0]
        val m1 = values[1]
        val m3 = values[3]
        val m4 = values[4]
        val m5 = values[5]
        val m7 = values[7]
        val m12 = values[12]
        val m13 = values[13]
        val m15 = values[15]
        // The point keeps x in its high 32 bits and y in its low 32 bits.
        val x = Float.fromBits((point shr 32).toInt())
        val y = Float.fromBits((point and 0xFFFFFFFFL).toInt())
        var rW = 1f / (x * m3 + y * m7 + m15)
        // When w is zero the reciprocal is infinite. Using 0 instead makes a finite numerator give
        // 0 rather than infinity.
        if (!rW.isFinite())
            rW = 0f
        val resultX = (x * m0 + y * m4 + m12) * rW
        val resultY = (x * m1 + y * m5 + m13) * rW
        return (resultX.toRawBits().toLong() shl 32) or (resultY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    // Replaces the rect with the axis-aligned bounds of its four transformed corners. For a 90°
    // rotation (m0 = 0, m1 = 1, m4 = -1, m5 = 0), the rect (0, 0, 10, 20) has corners at (0,0),
    // (-20,0), (0,10) and (-20,10), so it becomes (-20, 0, 0, 10).
    inline fun transformBounds(rect: FloatRect) {
        if (values.size < 16)
            return
        val m0 = values[0]
        val m1 = values[1]
        val m3 = values[3]
        val m4 = values[4]
        val m5 = values[5]
        val m7 = values[7]
        val m12 = values[12]
        val m13 = values[13]
        val m15 = values[15]

        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom

        // Each w term is shared by the two corners on the same edge, so it is computed once.
        val m3Left = left * m3
        val m7Bottom = bottom * m7
        val m7Top = top * m7
        val m3Right = right * m3

        var rW = 1f / (m3Left + m7Top + m15)
        if (!rW.isFinite())
            rW = 0f
        val x0 = (left * m0 + top * m4 + m12) * rW
        val y0 = (left * m1 + top * m5 + m13) * rW

        rW = 1f / (m3Left + m7Bottom + m15)
        if (!rW.isFinite())
            rW = 0f
        val x1 = (left * m0 + bottom * m4 + m12) * rW
        val y1 = (left * m1 + bottom * m5 + m13) * rW

        rW = 1f / (m3Right + m7Top + m15)
        if (!rW.isFinite())
            rW = 0f
        val x2 = (right * m0 + top * m4 + m12) * rW
        val y2 = (right * m1 + top * m5 + m13) * rW

        rW = 1f / (m3Right + m7Bottom + m15)
        if (!rW.isFinite())
            rW = 0f
        val x3 = (right * m0 + bottom * m4 + m12) * rW
        val y3 = (right * m1 + bottom * m5 + m13) * rW

        // Min and max are needed because rotation, mirroring or projection can move any corner to
        // any side.
        rect.left = min(x0, min(x1, min(x2, x3)))
        rect.top = min(y0, min(y1, min(y2, y3)))
        rect.right = max(x0, max(x1, max(x2, x3)))
        rect.bottom = max(y0, max(y1, max(y2, y3)))
    }

    // Writes the identity in place instead of allocating a new array.
    inline fun setIdentity() {
        if (values.size < 16)
            return
        values[0] = 1f; values[1] = 0f; values[2] = 0f; values[3] = 0f
        values[4] = 0f; values[5] = 1f; values[6] = 0f; values[7] = 0f
        values[8] = 0f; values[9] = 0f; values[10] = 1f; values[11] = 0f
        values[12] = 0f; values[13] = 0f; values[14] = 0f; values[15] = 1f
    }

    // Sets this to this times other, so a point is transformed by this first and then by other.
    // For example, translation by (5, 0) times scale 2 gives r0 = 2 and r12 = 10, so x = 1 maps to
    // 12. All inputs are read into locals before any write, so passing a matrix that wraps the
    // same array still gives the correct product.
    inline fun multiply(other: Matrix4) {
        val rhs = other.values
        if (values.size < 16 || rhs.size < 16)
            return
        val a0 = values[0];   val a1 = values[1];   val a2 = values[2];   val a3 = values[3]
        val a4 = values[4];   val a5 = values[5];   val a6 = values[6];   val a7 = values[7]
        val a8 = values[8];   val a9 = values[9];   val a10 = values[10]; val a11 = values[11]
        val a12 = values[12]; val a13 = values[13]; val a14 = values[14]; val a15 = values[15]

        val b0 = rhs[0];   val b1 = rhs[1];   val b2 = rhs[2];   val b3 = rhs[3]
        val b4 = rhs[4];   val b5 = rhs[5];   val b6 = rhs[6];   val b7 = rhs[7]
        val b8 = rhs[8];   val b9 = rhs[9];   val b10 = rhs[10]; val b11 = rhs[11]
        val b12 = rhs[12]; val b13 = rhs[13]; val b14 = rhs[14]; val b15 = rhs[15]

        val r0 = a0 * b0 + a1 * b4 + a2 * b8 + a3 * b12
        val r1 = a0 * b1 + a1 * b5 + a2 * b9 + a3 * b13
        val r2 = a0 * b2 + a1 * b6 + a2 * b10 + a3 * b14
        val r3 = a0 * b3 + a1 * b7 + a2 * b11 + a3 * b15

        val r4 = a4 * b0 + a5 * b4 + a6 * b8 + a7 * b12
        val r5 = a4 * b1 + a5 * b5 + a6 * b9 + a7 * b13
        val r6 = a4 * b2 + a5 * b6 + a6 * b10 + a7 * b14
        val r7 = a4 * b3 + a5 * b7 + a6 * b11 + a7 * b15

        val r8 = a8 * b0 + a9 * b4 + a10 * b8 + a11 * b12
        val r9 = a8 * b1 + a9 * b5 + a10 * b9 + a11 * b13
        val r10 = a8 * b2 + a9 * b6 + a10 * b10 + a11 * b14
        val r11 = a8 * b3 + a9 * b7 + a10 * b11 + a11 * b15

        val r12 = a12 * b0 + a13 * b4 + a14 * b8 + a15 * b12
        val r13 = a12 * b1 + a13 * b5 + a14 * b9 + a15 * b13
        val r14 = a12 * b2 + a13 * b6 + a14 * b10 + a15 * b14
        val r15 = a12 * b3 + a13 * b7 + a14 * b11 + a15 * b15

        values[0] = r0
        values[1] = r1
        values[2] = r2
        values[3] = r3
        values[4] = r4
        values[5] = r5
        values[6] = r6
        values[7] = r7
        values[8] = r8
        values[9] = r9
        values[10] = r10
        values[11] = r11
        values[12] = r12
        values[13] = r13
        values[14] = r14
        values[15] = r15
    }

    // Translates by (tx, ty, 0).
    inline fun translate(tx: Float, ty: Float) {
        if (values.size < 16)
            return
        // Replaces row 3 with tx times row 0 plus ty times row 1 plus row 3, so the translation is
        // applied before the existing transform. For example, on a scale by 2, translate(3, 0)
        // sets m12 to 6. The terms multiplied by 0f stand for a z of zero.
        val add = values[4] * ty + values[0] * tx
        val add1 = values[8] * 0f + add + values[12]
        val add2 = values[5] * ty + values[1] * tx
        val add3 = values[9] * 0f + add2 + values[13]
        val add4 = values[6] * ty + values[2] * tx
        val add5 = values[10] * 0f + add4 + values[14]
        val add6 = values[7] * ty + values[3] * tx
        val add7 = values[11] * 0f + add6 + values[15]
        values[12] = add1
        values[13] = add3
        values[14] = add5
        values[15] = add7
    }

    // trimMargin drops the indentation through each leading bar and the blank first and last
    // lines, so each row prints as four values followed by a bar.
    override fun toString(): String {
        return """
            |${values[0]} ${values[1]} ${values[2]} ${values[3]}|
            |${values[4]} ${values[5]} ${values[6]} ${values[7]}|
            |${values[8]} ${values[9]} ${values[10]} ${values[11]}|
            |${values[12]} ${values[13]} ${values[14]} ${values[15]}|
        """.trimMargin()
    }
}
