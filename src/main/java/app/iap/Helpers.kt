package app.iap

import android.media.AudioDescriptor
import android.os.Build
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import backgrounds.BackgroundStyle
import backgrounds.ImageBackgroundStyle
import collectionutils.nonEmptyMapOf
import com.jernung.writeit.kor.R
import component.ContentStyle
import component.CountdownStyle
import component.ImageStyle
import countdown.CountdownTime
import countdown.CountdownValue
import image.ImageComponent
import java.util.Comparator
import java.util.Date
import java.util.TreeSet
import kotlinx.coroutines.delay
import localization.localeTagOf
import locales.LocaleId
import model.ComponentSize
import model.SizeConstraint
import screen.WorkflowState
import wf.d0_2
import wf.t0_2

/**
 * Shows the image of [spec], when it is an image background, behind [content].
 *
 * @param state
 * @param spec
 * @param modifier
 * @param shape
 * @param content
 */
@Composable
fun showSheet(
    state: WorkflowState,
    spec: BackgroundStyle?,
    modifier: Modifier,
    shape: Shape,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // Any other background, or null, draws no background here; only the content is shown.
        if (spec is ImageBackgroundStyle) {
            // Built with a single entry keyed by the current locale, and sized to the Box through
            // matchParentSize. It is drawn before the content, so the content sits on top of it.
            ImageComponent(
                ImageStyle(
                    nonEmptyMapOf(LocaleId(localeTagOf(state.localization.locale)) to spec.primarySource),
                    nonEmptyMapOf(LocaleId(localeTagOf(state.localization.locale)) to spec.secondarySource),
                    false,
                    true,
                    spec.fillWidth,
                    spec.fillHeight,
                    ComponentSize(SizeConstraint(null, null), SizeConstraint(null, null)),
                    true,
                    PaddingValues(),
                    PaddingValues(),
                    shape,
                    null,
                    null,
                    spec.overlay,
                    spec.contentScale,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    emptyList(),
                ),
                state,
                Modifier.matchParentSize(),
                null,
            )
        }
        content()
    }
}

/**
 * Collects a value for the channel count of each LPCM short audio descriptor in
 * [sadList]. Returns an empty set below API 31 or when [sadList] is null.
 *
 * @param sadList
 */
fun parseAudioDescriptors(sadList: List<AudioDescriptor>?): d0_2<Int> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && sadList != null) {
        // Each short audio descriptor is 3 bytes.
        val expectedSadLength = 3

        // Values are ordered by descending set-bit count. The TreeSet treats two values with the
        // same bit count as equal, so only the first one added is kept.
        val set =
            TreeSet(Comparator.comparing<Int, Int> { channelMask -> Integer.bitCount(channelMask) }.reversed())

        for (sad in sadList) {
            if (sad.standard == AudioDescriptor.STANDARD_EDID) {
                val byteArray = sad.descriptor

                // A descriptor of the wrong length is logged and skipped; it does not end the
                // scan.
                if (byteArray.size != expectedSadLength) {
                    p6.b_2.o(
                        "AudioDescriptorUtil",
                        "Invalid SAD length: ${byteArray.size}"
                    )
                    continue
                }

                // Bits 3 to 6 of the first byte hold the audio format code; 1 is LPCM.
                val formatCode = (byteArray[0].toInt() shr 3) and 0xF

                if (formatCode == 1) {
                    // The low 3 bits hold the channel count minus one. For example, first byte
                    // 0x0F gives format (0x0F shr 3) and 0xF = 1 and channels 7 + 1 = 8.
                    val channelCount = (byteArray[0].toInt() and 0x7) + 1
                    val format = p6.i0_2.n(channelCount)
                    set.add(format)
                }
            }
        }

        d0_2.m(set)
    } else {
        t0_2.e
    }

/**
 * Returns the parent of this view, or the disjoint parent kept in its
 * `view_tree_disjoint_parent` tag when it has no parent.
 */
fun View.getDisjointParent(): ViewParent? {
    val parent = this.parent
    if (parent != null) {
        return parent
    }
    val disjointParent = getTag(R.id.view_tree_disjoint_parent)
    // A tag that is absent or not a ViewParent gives null.
    return if (disjointParent is ViewParent) disjointParent else null
}

/**
 * Returns the significand bits of the given value, including the implicit
 * leading bit of normal values.
 *
 * @param value The double value, which must be finite.
 *
 * @return The double mantissa bits.
 */
fun doubleToMantissaBits(value: Double): Long {
    // isNormalDouble accepts every finite value, including zero and subnormals. Only NaN and
    // infinities fail here.
    n6.i_2.V("not a normal value", value.isNormalDouble())

    val exponent = Math.getExponent(value)
    val bits = java.lang.Double.doubleToRawLongBits(value)
    // Low 52 bits are the stored fraction. For example, 1.0 has fraction 0 and returns 1 shl 52.
    val mantissa = bits and 0xfffffffffffffL

    return when (exponent) {
        // Subnormal or zero: no implicit leading bit.
        java.lang.Double.MIN_EXPONENT - 1 -> mantissa shl 1
        else -> mantissa or (0x10000000000000L)
    }
}

/**
 * Returns `true` if this double value is finite.
 *
 * @return `true` if this double value is finite.
 */
fun Double.isNormalDouble(): Boolean =
    Math.getExponent(this) <= java.lang.Double.MAX_EXPONENT

/**
 * Resolves the content of the given countdown style.
 *
 * @param style The countdown style.
 * @param currentTime Supplies the current time.
 *
 * @return The expired content once the countdown has ended and such content
 * exists, else the active content.
 */
@Composable
fun resolve(style: CountdownStyle, currentTime: () -> Date): ContentStyle =
    if (timeUntil(style.targetDate, currentTime).expired) {
        style.expiredContent ?: style.activeContent
    } else {
        style.activeContent
    }

/**
 * Remembers the time left until [targetDate], updating it while the
 * [LocalLifecycleOwner]'s lifecycle is resumed.
 *
 * @param targetDate The destination [Date] to remember the time until.
 * @param currentTime Supplies the current time.
 */
@Composable
fun timeUntil(targetDate: Date, currentTime: () -> Date = { Date() }): CountdownValue {
    // Read through updated state so a new lambda is used by the running loop without restarting
    // it.
    val getCurrentTimeUpdated by rememberUpdatedState(currentTime)

    // Computed once per targetDate, so the first frame is already correct before the effect ticks.
    var timeUntil by remember(targetDate) {
        mutableLongStateOf(
            targetDate.time - getCurrentTimeUpdated().time
        )
    }

    val isResumedState = remember {
        mutableStateOf(true)
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(targetDate) {
        // The block is cancelled when the lifecycle falls below RESUMED and restarted on resume.
        // The finally clause clears the flag on every exit.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            isResumedState.value = true
            try {
                // Stops once the target is reached. The update runs before each one-second delay,
                // so the last value is at or below zero.
                while (timeUntil > 0L) {
                    timeUntil = targetDate.time - getCurrentTimeUpdated().time
                    delay(1000L)
                }
            } finally {
                isResumedState.value = false
            }
        }
    }

    // Whole seconds left, floored at 0. For example, 90061000 ms gives 90061 s, which is 1 day, 1
    // h, 1 min, 1 s.
    val timeLeftInMilliseconds = maxOf(0L, timeUntil / 1000L)
    val (days, remainingMinutes) = timeLeftInMilliseconds.let {
        (it / (3600L * 24)).toInt() to it % (3600L * 24)
    }

    val (hours, remainingSeconds) = remainingMinutes.let {
        (it / 3600L).toInt() to it % 3600L
    }

    val (minutes, seconds) = remainingSeconds.let {
        (it / 60L).toInt() to (it % 60L).toInt()
    }

    return CountdownValue(
        time = CountdownTime(
            days = days,
            hours = hours,
            minutes = minutes,
            seconds = seconds
        ),
        expired = timeUntil <= 0L
    )
}
