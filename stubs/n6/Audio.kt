// Stand-in for Media3's audio focus / becoming-noisy helpers (renamed; Media3 not served): a_2 holds what it was
// built with; i_2.t0 is the audio manager lookup.
package n6

import android.content.Context
import android.media.AudioManager

class a_2(@JvmField val owner: Any?, @JvmField val handler: Any?, @JvmField val listener: v6.w_2?)

object i_2 {
    /** lastIndex */
    @JvmStatic
    fun y0(list: List<*>): Int = list.size - 1

    // listOf of one and of several items.
    @JvmStatic
    fun B0(item: Any?): List<Any?> = listOf(item)

    @JvmStatic
    fun C0(vararg items: Any?): List<Any?> = items.toList()

    // IntSize.toSize: an int size (width in the high word) as a size of floats, packed likewise.
    @JvmStatic
    fun V0(size: Long): Long =
        ((size ushr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (size.toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    // arrayListOf of several items.
    @JvmStatic
    fun O(vararg items: Any?): ArrayList<Any?> = arrayListOf(*items)
    // The audio manager once looked up (a).
    @JvmField var a: AudioManager? = null

    @JvmStatic
    fun t0(context: Context): AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // checkState
    @JvmStatic
    fun e0(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    // checkArgument with a long argument (U): false fails with the message formatted with the value.
    @JvmStatic
    fun U(value: Long, condition: Boolean, message: String) {
        if (!condition) throw IllegalArgumentException(message.replace("%s", value.toString()))
    }

    // A merged argument check (V): false fails with the message.
    @JvmStatic
    fun V(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
