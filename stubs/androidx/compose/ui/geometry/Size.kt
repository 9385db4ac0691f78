// Stands in for Compose UI's Size (androidx.compose.ui.geometry; the code also names it z1.e_2 and geometry.PackedSize).
package androidx.compose.ui.geometry

data class Size(val width: Float, val height: Float) {
    /** The packed form that compiled callers pass and read (a): the width's bits in the high word, the height's in the low. */
    constructor(packed: Long) : this(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmField
    val a: Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The packed form under the name the readable callers use (geometry.PackedSize). */
    val packedValue: Long get() = a

    fun isEmpty(): Boolean = width <= 0f || height <= 0f

    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
    }

    // NaN sizes (Unspecified) compare equal by their bits.
    override fun equals(other: Any?): Boolean = other is Size && other.a == a

    override fun hashCode(): Int = a.hashCode()
}

data class Offset(val x: Float, val y: Float) {
    /** The packed form that compiled callers pass and read (a): x's bits in the high word, y's in the low. */
    constructor(packed: Long) : this(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmField
    val a: Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    companion object {
        val Zero = Offset(0f, 0f)

        /** Whether two packed offsets are the same (b, as compiled callers name it). */
        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second

        /** copy in compiled form on a packed offset: mask 1 sets y, mask 2 sets x to the value. */
        @JvmStatic
        fun a(packed: Long, mask: Int, value: Float): Long {
            val offset = Offset(packed)
            return (if (mask == 1) Offset(offset.x, value) else Offset(value, offset.y)).a
        }

        /** times in compiled form: a packed offset scaled. */
        @JvmStatic
        fun f(packed: Long, factor: Float): Long {
            val offset = Offset(packed)
            return Offset(offset.x * factor, offset.y * factor).a
        }
    }
}

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val topLeft: Offset get() = Offset(left, top)

    /** translate by a packed offset */
    fun i(offset: Long): Rect = Offset(offset).let { Rect(left + it.x, top + it.y, right + it.x, bottom + it.y) }

    /** intersect */
    fun e(other: Rect): Rect =
        Rect(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))
}

fun Rect(offset: Offset, size: Size): Rect = Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

data class CornerRadius(val x: Float, val y: Float) {
    companion object {
        val Zero = CornerRadius(0f, 0f)
    }
}

data class RoundRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeftCornerRadius: CornerRadius = CornerRadius.Zero,
    val topRightCornerRadius: CornerRadius = CornerRadius.Zero,
    val bottomRightCornerRadius: CornerRadius = CornerRadius.Zero,
    val bottomLeftCornerRadius: CornerRadius = CornerRadius.Zero,
)

// Simple: the four corners have one radius, the same across and down.
val RoundRect.isSimple: Boolean
    get() = topLeftCornerRadius.x == topLeftCornerRadius.y && topLeftCornerRadius == topRightCornerRadius &&
        topLeftCornerRadius == bottomRightCornerRadius && topLeftCornerRadius == bottomLeftCornerRadius


