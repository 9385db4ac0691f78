package app.iap

import android.adservices.topics.GetTopicsResponse
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import backgrounds.BackgroundStyle
import backgrounds.ColorBackgroundStyle
import backgrounds.ImageBackgroundStyle
import collections.NonEmptyList
import component.CountdownStyle
import java.math.RoundingMode
import kotlin.math.absoluteValue
import modifiers.background
import rendering.ContentView
import screen.WorkflowState

/**
 * Shows [content] with the image or color background of [spec] behind it.
 */
@Composable
fun WorkflowContent(
    state: WorkflowState,
    spec: BackgroundStyle?,
    modifier: Modifier = Modifier,
    elementShape: Shape = RectangleShape,
    content: @Composable () -> Unit,
) {
    when (spec) {
        is ImageBackgroundStyle ->
            showSheet(
                state = state,
                spec = spec,
                modifier = modifier,
                shape = elementShape,
            ) {
                content()
            }
        is ColorBackgroundStyle -> {
            val sheetState = spec.color
            // A null color draws no background and adds no wrapping Box.
            if (sheetState != null) {
                Box(modifier = modifier) {
                    Box(Modifier.matchParentSize().background(sheetState, elementShape))
                    content()
                }
            } else {
                content()
            }
        }
        else -> content()
    }
}

/**
 * Shows the content that the countdown [style] resolves to.
 */
@Composable
fun AppList(
    style: CountdownStyle,
    state: WorkflowState,
    onClick: suspend (Any) -> Unit,
    modifier: Modifier,
    fetchSourceOverridesState: NonEmptyList,
    adLoader: Set<String>,
) {
    val snapshot = overridesFor(state, style)
    // An override from the snapshot takes precedence over resolving the countdown.
    val fetchSource =
        snapshot?.resolvedContent?.get(StyleKey(style))
            ?: resolve(style) { state.currentDate }

    // Reports the shown content whenever the state, the style or the resolved content changes.
    LaunchedEffect(state, style, fetchSource) {
        state.update(style, fetchSource)
    }

    ContentView(
        fetchSource,
        state,
        onClick,
        modifier,
        fetchSourceOverridesState = fetchSourceOverridesState,
        adLoader = adLoader,
    )
}

/**
 * Adds the given values.
 *
 * @param x The first operand.
 * @param y The second operand.
 *
 * @return The sum of the given values.
 *
 * @throws ArithmeticException If the `Int` overflows.
 */
fun checkedAdd2(x: Int, y: Int): Int {
    // Widened to Long so the sum itself cannot overflow. For example, Int.MAX_VALUE + 1 =
    // 2147483648 does not survive toInt, so this throws.
    val result = x.toLong() + y
    val int = result.toInt()

    return if (result == int.toLong()) {
        int
    } else {
        throw ArithmeticException("overflow: checkedAdd($x, $y)")
    }
}

/**
 * Convenience function for converting a [GetTopicsResponse] object to a [z8.c_2]
 * object.
 *
 * @return A [z8.c_2] object created from the [GetTopicsResponse].
 */
fun toTopicsData(response: GetTopicsResponse): z8.c_2 {
    val topics = mutableListOf<z8.d_2>()
    // Both lists keep the response order; an empty response gives empty lists.
    response.getTopics().forEach { topic ->
        val taxonomyVersion = topic.taxonomyVersion
        val modelVersion = topic.modelVersion
        val topicId = topic.topicId

        topics.add(
            z8.d_2(
                taxonomyVersion = taxonomyVersion,
                modelVersion = modelVersion,
                topicId = topicId
            )
        )
    }

    val encryptedTopics = mutableListOf<z8.a_2>()
    response.getEncryptedTopics().forEach { topic ->
        val encryptedTopic = topic.encryptedTopic
        val keyIdentifier = topic.keyIdentifier
        val encapsulatedKey = topic.encapsulatedKey

        encryptedTopics.add(
            z8.a_2(
                keyIdentifier = keyIdentifier,
                encryptedTopic = encryptedTopic,
                encapsulatedKey = encapsulatedKey
            )
        )
    }

    return z8.c_2(
        topics = topics,
        encryptedTopics = encryptedTopics,
    )
}

/**
 * Returns the result of dividing this by [other], rounding up to the next integer.
 *
 * @param other The divisor.
 */
fun Int.divideCeiling(other: Int): Int =
    this.divide(other, RoundingMode.CEILING)

/**
 * Returns this value divided by [x], rounded according to the given [RoundingMode].
 *
 * @param x The divisor.
 * @param mode The rounding mode.
 *
 * @return The rounded quotient.
 */
fun Int.divide(x: Int, mode: RoundingMode): Int {
    checkNotNull(mode)

    // Truncates toward zero; a zero divisor throws ArithmeticException here.
    val div = this / x
    val rem = this - x * div // equal to this % denominator

    if (rem == 0) {
        return div
    }

    /*
     * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have
     * to deal with the cases where rounding towards 0 is wrong.
     */
    val increment = ((this xor x) shr 31) or 1
    when (mode) {
        RoundingMode.UNNECESSARY -> {
            w4.z0_2.h(rem == 0)
            return div
        }
        RoundingMode.DOWN -> return div
        RoundingMode.UP -> return div + increment
        // -7/2 stays -3, since truncation already rounded up.
        RoundingMode.CEILING -> if (increment > 0) return div + increment else return div
        RoundingMode.FLOOR -> if (increment < 0) return div + increment else return div
        RoundingMode.HALF_DOWN,
        RoundingMode.HALF_UP,
        RoundingMode.HALF_EVEN -> {
            val absRem = rem.absoluteValue
            // Positive when the remainder is more than half the divisor. For example, 7/4 gives
            // rem 3 and 3 - (4 - 3) = 2, so the result rounds away to 2.
            val cmpRemToHalfDivisor = absRem - (x.absoluteValue - absRem)
            if (cmpRemToHalfDivisor == 0) {
                return if (mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1) != 0)) div + increment else div
            }
            if (cmpRemToHalfDivisor > 0) return div + increment else return div
        }
        else -> throw AssertionError()
    }
}

/**
 * Returns `true` if the given audio format is supported.
 *
 * @param audioFormat The audio format from an [android.media.AudioTrack] to query.
 */
fun isAudioFormatSupported(audioFormat: Int): Boolean =
    when (audioFormat) {
        // Any value not listed gives false. Some entries need API 31 (S) and one needs API 33
        // (TIRAMISU).
        8,
        7,
        -> true
        26,
        27,
        -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

        30,
        -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        else -> false
    }

/**
 * Returns the base-2 logarithm of this value, which is expected to be a power
 * of two.
 *
 * @return The base-2 logarithm of this value.
 *
 * @throws IllegalArgumentException if `this <= 0`.
 */
fun Int.exactLog2(): Int {
    // Zero and negative values throw IllegalArgumentException before any branch.
    require(this > 0) { "x ($this) must be > 0" }
    return when (RoundingMode.UNNECESSARY) {
        RoundingMode.UNNECESSARY -> {
            w4.z0_2.h(
                this > 0 && this and (this - 1) == 0,
            )
            (31 - Integer.numberOfLeadingZeros(this))
        }

        RoundingMode.DOWN,
        RoundingMode.FLOOR,
        -> (31 - Integer.numberOfLeadingZeros(this))

        RoundingMode.UP,
        RoundingMode.CEILING,
        -> (32 - Integer.numberOfLeadingZeros(this - 1))

        RoundingMode.HALF_DOWN,
        RoundingMode.HALF_UP,
        RoundingMode.HALF_EVEN,
        -> {
            val leadingZeros = Integer.numberOfLeadingZeros(this)
            val cmp = -1257966797 ushr leadingZeros
            val logFloor = 31 - leadingZeros
            val v = logFloor + (cmp - this).ushr(31)

            v
        }
        else -> throw AssertionError()
    }
}
