// Stands in for Compose UI's units (androidx.compose.ui.unit): dp, text units and the density that converts them.
package androidx.compose.ui.unit

data class Dp(val value: Float) {
    operator fun plus(other: Dp): Dp = Dp(value + other.value)

    /** The value, as compiled callers name it. */
    val a: Float get() = value

    companion object {
        /** equals in compiled form, on unboxed values (NaN equals NaN). */
        @JvmStatic
        fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0

        @JvmStatic
        fun b(a: Float, b: Int): Boolean = a.compareTo(b.toFloat()) == 0
    }
}

val Int.dp: Dp get() = Dp(toFloat())

enum class TextUnitType {
    Unspecified, Sp, Em;

    /** The packed form (a): the ordinal in the high word. */
    val a: Long get() = ordinal.toLong() shl 32

    companion object {
        /** Whether two packed types are the same (a, as compiled callers name it). */
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}

data class TextUnit(val value: Float, val type: TextUnitType) {
    /** The packed form that compiled callers pass: the type's ordinal in the high word, the float's bits in the low. */
    constructor(packed: Long) : this(Float.fromBits(packed.toInt()), TextUnitType.entries[(packed ushr 32).toInt()])

    /** The packed form (a). */
    val a: Long get() = type.a or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    companion object {
        val Unspecified = TextUnit(Float.NaN, TextUnitType.Unspecified)

        /** Unspecified, packed (c); and on a packed unit: equality (a), its value (c) and its packed type (b). */
        @JvmField
        val c: Long = Unspecified.a

        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun c(packed: Long): Float = Float.fromBits(packed.toInt())

        @JvmStatic
        fun b(packed: Long): Long = packed and (0xFFL shl 32)
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat(), TextUnitType.Sp)

interface Density {
    val density: Float
    // Compose's Density leaves fontScale to each implementation, but here it defaults to 1.
    val fontScale: Float get() = 1f

    fun Dp.toPx(): Float = value * density

    fun Int.toDp(): Dp = Dp(this / density)

    fun TextUnit.toDp(): Dp {
        check(type == TextUnitType.Sp) { "Only Sp can convert to Dp" }
        return Dp(value * fontScale)
    }

    /** An sp text unit in its packed form (as compiled callers pass it) in pixels. */
    fun toPx(packed: Long): Float = TextUnit(packed).toDp().toPx()

    /** Pixels as dp (toDp), and dp as whole pixels (roundToPx), as compiled callers name them. */
    fun h0(px: Int): Float = px / density

    /** Pixels (a float) as dp (k0). */
    fun k0(px: Float): Float = px / density

    fun L(dp: Float): Int = Math.round(dp * density)

    /** Pixels as an sp text unit in its packed form. */
    fun toSp(px: Float): Long = (1L shl 32) or ((px / (fontScale * density)).toRawBits().toLong() and 0xFFFFFFFFL)

    /** Dp.toPx as compiled callers call it (renamed), the dp value unboxed. */
    fun n0(dp: Float): Float = dp * density

    /** A size in pixels (packed floats) as a dp size (packed likewise): toDpSize (n). */
    fun n(size: Long): Long {
        val width = Float.fromBits((size ushr 32).toInt()) / density
        val height = Float.fromBits(size.toInt()) / density
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

enum class LayoutDirection { Ltr, Rtl }

data class IntSize(val width: Int, val height: Int) {
    /** The packed form compiled callers pass: width in the high word, height in the low. */
    constructor(packed: Long) : this((packed shr 32).toInt(), packed.toInt())

    /** Bits of the packed form, as compiled callers read them. */
    private val packed: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    infix fun shr(bitCount: Int): Long = packed shr bitCount
    infix fun and(mask: Long): Long = packed and mask
}

data class IntOffset(val x: Int, val y: Int)

/**
 * Any four values are accepted here, while Compose's Constraints throws when a minimum is negative
 * or larger than its maximum.
 */
data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Int.MAX_VALUE, val minHeight: Int = 0, val maxHeight: Int = Int.MAX_VALUE) {
    val hasFixedWidth: Boolean get() = minWidth == maxWidth
    val hasFixedHeight: Boolean get() = minHeight == maxHeight
    val hasBoundedWidth: Boolean get() = maxWidth != Int.MAX_VALUE
    val hasBoundedHeight: Boolean get() = maxHeight != Int.MAX_VALUE

    /** The constraints as compiled callers hold them (the value class's value). */
    val value: Constraints get() = this

    companion object {
        const val Infinity = Int.MAX_VALUE

        /** copy in compiled form: the values given where the mask's bit is clear (bits 0 to 3: minWidth, maxWidth, minHeight, maxHeight). */
        @JvmStatic
        fun copy(c: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints = Constraints(
            if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight,
        )
    }
}

fun Constraints.constrainWidth(width: Int): Int = width.coerceIn(minWidth, maxWidth)

fun Constraints.constrainHeight(height: Int): Int = height.coerceIn(minHeight, maxHeight)

/** A size coerced into the constraints. */
fun Constraints.constrain(size: IntSize): IntSize = IntSize(constrainWidth(size.width), constrainHeight(size.height))

/** Compose's two-dimensional velocity in pixels per second. */
data class Velocity(val x: Float, val y: Float) {
    operator fun plus(other: Velocity): Velocity = Velocity(x + other.x, y + other.y)

    companion object {
        val Zero = Velocity(0f, 0f)
    }
}

/** The packed form that compiled callers pass: the type's ordinal in the high word. */
fun TextUnitType(packed: Long): TextUnitType = TextUnitType.entries[(packed ushr 32).toInt()]
