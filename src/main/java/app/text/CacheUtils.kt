/*
 * Scans colours in order and returns the first whose contrast with a reference colour reaches 3,
 * using weighted, linearised channel luminance. The whole list is cast first, so any element that
 * is not an x_2 throws, even one after a match.
 */
package app.text

import a2.x_2

/**
 * Picks colours for the default paywall from an app icon's colours.
 */
object CacheUtils {
    private const val MIN_CONTRAST = 3.0

    /** The first of [colors] that stands out against [against] (a contrast ratio of at least 3), or null. */
    @JvmStatic
    fun pickColor(colors: List<*>, against: Long): x_2? =
        colors.map { it as x_2 }.firstOrNull { contrast(it.value, against) >= MIN_CONTRAST }

    private fun contrast(first: Long, second: Long): Double {
        val lighter = maxOf(luminance(first), luminance(second))
        val darker = minOf(luminance(first), luminance(second))
        // The result is symmetric in its inputs: luminances 1 and 0 give 1.05 / 0.05 = 21, and
        // equal ones give 1.
        return (lighter + 0.05) / (darker + 0.05)
    }

    private fun luminance(color: Long): Double {
        // Small channel values are scaled linearly, and larger ones go through a power curve of
        // 2.4.
        fun channel(value: Float): Double =
            if (value <= 0.03928) value / 12.92 else Math.pow((value + 0.055) / 1.055, 2.4)
        return 0.2126 * channel(x_2.h(color)) + 0.7152 * channel(x_2.g(color)) + 0.0722 * channel(x_2.e(color))
    }
}
