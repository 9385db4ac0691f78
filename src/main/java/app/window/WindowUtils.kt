/*
 * Static helpers that join long arrays, hash longs, choose a text direction at an offset, scan
 * link syntax, and tie callbacks to an Android Window. attachToWindow, on the main thread, finds
 * or creates one u0_2 per window in the weak map u0_2.n and installs it as the window's callback,
 * wrapping the previous one. It then registers the root callback and its dispatcher and calls that
 * callback once with holder.m. findHolderForView and setAttachedView later find that holder by
 * matching window tokens. The three scan functions share one backslash rule, and each reports
 * whether a destination, label or title form is acceptable from the scanner's current position.
 */
package app.window

import app.callbacks2.n_2

import android.os.Looper
import android.text.InputFilter
import android.view.ViewConfiguration
import android.view.Window

import app.codec.k0_2

import java.lang.ref.WeakReference
import java.util.WeakHashMap

import q8.f0_2

import app.snapshot.r0_2
import app.snapshot.r_2
import app.snapshot.u0_2

abstract class WindowUtils {
    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    companion object {
        @JvmStatic
        fun concat(vararg arrays: LongArray): LongArray {
            // Lengths are summed as a Long, so an int overflow shows up as total differing from
            // its Int cast. That test and the message go to n6.i_2.U before any allocation.
            var total = 0L
            for (array in arrays) {
                total += array.size.toLong()
            }
            val size = total.toInt()
            n6.i_2.U(total, total == size.toLong(), "the total number of elements (%s) in the arrays must fit in an int")
            val result = LongArray(size)
            var position = 0
            // Arrays are copied in argument order: [1, 2] and [3] give [1, 2, 3], and no arguments
            // give an empty array.
            for (array in arrays) {
                System.arraycopy(array, 0, result, position, array.size)
                position += array.size
            }
            return result
        }

        @JvmStatic
        fun textDirectionAt(result: k0_2, offset: Int): q3.j_2 {
            val input = result.a
            val multiParagraph = result.b
            // Empty text goes straight to result.g. Otherwise result.a is used when the character
            // before or after offset is on the same line as offset. For example, offset 0 of the
            // one-line text "abc" is compared with offset 1 and takes result.a.
            if (input.a.b.length != 0) {
                val line = multiParagraph.d(offset)
                if ((offset != 0 && line == multiParagraph.d(offset - 1)) ||
                    (offset != input.a.b.length && line == multiParagraph.d(offset + 1))
                ) {
                    return result.a(offset)
                }
            }
            return result.g(offset)
        }

        @JvmStatic
        fun longHashCode(value: Long): Int {
            // Folds the high 32 bits into the low ones: 1L shl 32 becomes 0x100000001, which
            // truncates to 1.
            return (value xor (value ushr 32)).toInt()
        }

        private fun WeakHashMap<Window, WeakReference<u0_2>>.getOrCreateWindowInfo(window: Window): u0_2 {
            // Keys are weak, and so is each value's reference. When the value has been cleared, a
            // fresh u0_2 is created and registered.
            val windowInfo0 = get(window)?.get()
            if (windowInfo0 != null) return windowInfo0

            // requireNotNull throws IllegalArgumentException when the window has no callback.
            val localCallback = requireNotNull(window.callback)

            val windowInfo =
            u0_2(
                localCallback,
                ViewConfiguration.get(window.context).scaledTouchSlop,
                window.decorView,
            )
            put(window, WeakReference(windowInfo))

            // The new u0_2, built around the previous callback, becomes the window's callback.
            window.callback = windowInfo
            return windowInfo
        }

        @JvmStatic
        fun findHolderForView(
            attachedView: r_2
        ): u0_2? {
            // Compares each key window's decor-view token with the view's token. Returns null when
            // nothing matches or when the first match's reference has been cleared.
            return u0_2.n.entries
                .firstOrNull { it.key.decorView.windowToken === attachedView.windowToken }
                ?.value
                ?.get()
        }

        @JvmStatic
        fun attachToWindow(
            window: Window,
            attachedView: n_2?,
            dispatcher: vo.e_2,
            updateRoot: vo.c_2,
        ): r0_2 {
            // Must run on the main looper; otherwise check throws IllegalStateException.
            check(Looper.myLooper() == Looper.getMainLooper())

            val holder = u0_2.n.getOrCreateWindowInfo(window)
            holder.d.add(updateRoot)
            if (attachedView != null) {
                holder.i[updateRoot] = attachedView
            }
            holder.e[updateRoot] = dispatcher
            // updateRoot is called at once with holder.m, after its dispatcher and optional view
            // have been stored under it.
            updateRoot.invoke(holder.m)

            return r0_2(holder, updateRoot, window, 0)
        }

        @JvmStatic
        fun setAttachedView(view: r_2, attached: Boolean) {
            // Detaching clears holder.h only when it still refers to this same view, so a late
            // detach from an old view does not drop a newer attachment.
            findHolderForView(view)?.let { holder ->
                if (attached) {
                    holder.h = WeakReference(view)
                } else if (holder.h?.get() === view) {
                    holder.h = null
                }
            }
        }

        // A link destination is either enclosed in <...> or a run with balanced parentheses.
        // A backslash before ASCII punctuation escapes it.
        @JvmStatic
        fun scanLinkDestination(scanner: f0_2): Boolean {
            // Fails at once when scanner.e() is false at the start.
            if (!scanner.e()) {
                return false
            }
            // Angle form: a newline or '<' from scanner.l(), or the end of input, fails. A '>'
            // succeeds after one more scanner.i().
            if (scanner.j('<')) {
                while (scanner.e()) {
                    val c = scanner.l()
                    if (c == '\n' || c == '<') {
                        return false
                    }
                    if (c == '>') {
                        scanner.i()
                        return true
                    }
                    if (c != '\\') {
                        scanner.i()
                        continue
                    }
                    // After a backslash, scanner.i() runs again only for ASCII punctuation, so any
                    // other character is left for the next pass.
                    scanner.i()
                    when (scanner.l()) {
                        in '!'..'/', in ':'..'@', in '['..'`', in '{'..'~' -> scanner.i()
                    }
                }
                return false
            }
            // Bare form: parens counts nesting, and a 33rd open '(' fails. A ')' at depth 0
            // returns true without calling scanner.i(). For example, "a(b)c d" stops at the space
            // with true.
            var parens = 0
            var empty = true
            while (scanner.e()) {
                val c = scanner.l()
                // A space or an ISO control character ends the destination, which succeeds only if
                // at least one character came before it, as tracked by empty.
                if (c == ' ') {
                    return !empty
                }
                if (c == '\\') {
                    scanner.i()
                    when (scanner.l()) {
                        in '!'..'/', in ':'..'@', in '['..'`', in '{'..'~' -> scanner.i()
                    }
                } else if (c == '(') {
                    parens++
                    if (parens > 32) {
                        return false
                    }
                    scanner.i()
                } else if (c == ')') {
                    if (parens == 0) {
                        return true
                    }
                    parens--
                    scanner.i()
                } else {
                    if (Character.isISOControl(c)) {
                        return !empty
                    }
                    scanner.i()
                }
                empty = false
            }
            return true
        }

        @JvmStatic
        fun scanLinkLabelContent(scanner: f0_2): Boolean {
            // A '[' fails the label. A ']' or the end of input stops with true, and ']' gets no
            // further scanner.i(). For example, in ab\]c] the escaped bracket is passed over and
            // the scan stops at the second one.
            while (scanner.e()) {
                when (scanner.l()) {
                    '[' -> return false
                    '\\' -> {
                        scanner.i()
                        when (scanner.l()) {
                            in '!'..'/', in ':'..'@', in '['..'`', in '{'..'~' -> scanner.i()
                        }
                    }
                    ']' -> break
                    else -> scanner.i()
                }
            }
            return true
        }

        @JvmStatic
        fun scanLinkTitleContent(scanner: f0_2, endDelimiter: Char): Boolean {
            // Stops with true at endDelimiter or at the end of input. An escaped delimiter is
            // passed over, and when the delimiter is ')' an unescaped '(' fails.
            while (scanner.e()) {
                val c = scanner.l()
                if (c == '\\') {
                    scanner.i()
                    when (scanner.l()) {
                        in '!'..'/', in ':'..'@', in '['..'`', in '{'..'~' -> scanner.i()
                    }
                    continue
                }
                if (c == endDelimiter) {
                    break
                }
                if (endDelimiter == ')' && c == '(') {
                    return false
                }
                scanner.i()
            }
            return true
        }
    }
}
