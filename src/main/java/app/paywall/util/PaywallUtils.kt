/*
 * Reads and decodes input streams in chunks, either as text in a given charset or as Base64, and
 * turns JSON trees, font settings, custom variables and subscriber dimensions into plain values or
 * result objects. It also builds and subtracts insertion-ordered sets, formats localized
 * subscription-period text from a key-to-template map, parses unsigned decimals, packs floats and
 * slices text around a selection. The Compose helpers keep state holders across recompositions and
 * derive button alpha and colour. The logging helpers share the mutable minLogLevel threshold, and
 * getInstance lazily creates and caches one shared object under a lock. The file-level suppression
 * allows calls to internal standard-library members such as mapCapacity and checkRadix.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.tasks.Task
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

abstract class PaywallUtils {
    companion object {
        /**
         * Holds the object created by getInstance; it stays null until the first call and is then
         * returned by every later call.
         */
        @JvmField
        var instance: of.f_2? = null

        @JvmField
        var cachedValue: g2.f_2? = null

        /**
         * Threshold compared against the android.util.Log priority numbers (3 debug, 4 info, 5
         * warn, 6 error); a helper logs only when its priority is at least this value, so the
         * default of 6 lets only the error helpers through.
         */
        @JvmField
        var minLogLevel: Int = 6

        @JvmStatic
        fun plusElements(set: Set<Any?>, elements: Iterable<Any?>): LinkedHashSet<Any?> {
            // The result is pre-sized for the combined count when the size of elements is known;
            // for a plain Iterable, twice the set size is used as an estimate. Duplicates keep
            // their first position, so {a, b} plus [b, c] gives {a, b, c}.
            val result = LinkedHashSet<Any?>(
                mapCapacity(
                    if (elements is Collection<*>) {
                        set.size + elements.size
                    } else {
                        set.size * 2
                    }
                )
            )
            result.addAll(set)
            result.addAll(elements)
            return result
        }

        @JvmStatic
        fun plusElement(set: Set<Any?>, element: Any?): LinkedHashSet<Any?> {
            // Adding an element already in the set returns an equal copy rather than the original
            // set.
            val result = LinkedHashSet<Any?>(mapCapacity(set.size + 1))
            result.addAll(set)
            result.add(element)
            return result
        }

        /**
         * Order of the result is the product value first, then the non-null values of c.b in
         * ascending key order, then c.a; the LinkedHashSet drops repeats, so a string seen earlier
         * keeps its earlier position.
         */
        @JvmStatic
        fun extractStrings(source: kj.t0_2): LinkedHashSet<Any?> {
            val strings = LinkedHashSet<Any?>()

            val productResponse = source.a
            if (productResponse != null) {
                productResponse.a_5?.let { strings.add(it) }
            }

            val unhandledKeyTag = source.c
            if (unhandledKeyTag != null) {
                // values are collected in key order
                val sortedValues = TreeMap(unhandledKeyTag.b).values
                for (value in sortedValues) {
                    if (value != null) {
                        strings.add(value)
                    }
                }
                unhandledKeyTag.a?.let { strings.add(it) }
            }

            return strings
        }

        @JvmStatic
        fun minusElements(set: Set<Any?>, elements: Iterable<Any?>): Set<Any?> {
            // A non-collection Iterable is copied to a list once, so it can be both checked for
            // emptiness and searched without being consumed twice.
            val other = if (elements is Collection<*>) {
                elements
            } else {
                elements.toList()
            }
            // Nothing to remove, but a copy is still returned, so callers never get the input set
            // back.
            if (other.isEmpty()) return set.toSet()
            // With a Set as the argument, each lookup is a membership test on that set; otherwise
            // removeAll runs on a copy of the source.
            if (other is Set<*>) {
                val result = LinkedHashSet<Any?>()
                for (element in set) {
                    if (element !in other) result.add(element)
                }
                return result
            }
            val result = LinkedHashSet(set)
            result.removeAll(other)
            return result
        }

        /**
         * Returns null for zero or negative counts, which the chunked readers take as end of
         * input. Only the first bytesRead bytes are decoded, so stale bytes left in the buffer
         * from a short read never reach the output. A bo.d_2 encoding decodes with its charset;
         * any other encoding produces Base64 without line breaks.
         */
        @JvmStatic
        fun decodeChunk(bytes: ByteArray, bytesRead: Int, encoding: bo.e_2): String? {
            if (bytesRead <= 0) return null
            val chunk = Arrays.copyOf(bytes, bytesRead)
            return if (encoding is bo.d_2) String(chunk, encoding.b)
            else Base64.encodeToString(chunk, Base64.NO_WRAP)
        }

        /**
         * Lifetime packages always map to the LIFETIME template. A package with no duration gives
         * null. With a count above 1 the count template from sl.a_2.C is formatted with the count,
         * so a count of 3 and a template such as "%d months" gives "3 months"; a count of 1 uses
         * only the unit text from sl.a_2.B.
         */
        @JvmStatic
        fun localizedPeriod(rcPackage: kj.x0_2, localizedVariableKeys: Map<gl.o3, String>): String? {
            val product = rcPackage.c
            val duration = product.h()

            fun justTheUnit(): String? {
                val key = if (isLifetime(rcPackage)) {
                    gl.o3.LIFETIME
                } else {
                    product.h()?.let { sl.a_2.B(it) }
                }
                return key?.let { getLocalizedString(localizedVariableKeys, it) }
            }

            if (isLifetime(rcPackage)) {
                return getLocalizedString(localizedVariableKeys, gl.o3.LIFETIME)
            }

            if (duration == null) return null

            // A missing template in the map gives null here, after getLocalizedString has logged
            // the missing key.
            return if (duration.a > 1) {
                val sdk = getLocalizedString(localizedVariableKeys, sl.a_2.C(duration))
                sdk?.format(duration.a)
            } else {
                justTheUnit()
            }
        }

        /**
         * Same flow as localizedPeriod, but the count case picks one of the four NUM_*_SHORT keys
         * by period unit and the single-unit case uses sl.a_2.A for the key.
         */
        @JvmStatic
        fun localizedPeriodShort(rcPackage: kj.x0_2, localizedVariableKeys: Map<gl.o3, String>): String? {
            val product = rcPackage.c
            val duration = product.h()

            fun justTheUnit(): String? {
                val key = if (isLifetime(rcPackage)) {
                    gl.o3.LIFETIME
                } else {
                    product.h()?.let { sl.a_2.A(it) }
                }
                return key?.let { getLocalizedString(localizedVariableKeys, it) }
            }

            if (isLifetime(rcPackage)) {
                return getLocalizedString(localizedVariableKeys, gl.o3.LIFETIME)
            }

            if (duration == null) return null

            // An UNKNOWN unit has no short template, so it yields null, as does a template absent
            // from the map; e.g. 2 weeks looks up NUM_WEEKS_SHORT and formats it with 2.
            if (duration.a > 1) {
                val period = duration.b
                val key = when (period) {
                    dl.r_2.DAY -> gl.o3.NUM_DAYS_SHORT
                    dl.r_2.WEEK -> gl.o3.NUM_WEEKS_SHORT
                    dl.r_2.MONTH -> gl.o3.NUM_MONTHS_SHORT
                    dl.r_2.YEAR -> gl.o3.NUM_YEARS_SHORT
                    dl.r_2.UNKNOWN -> null
                }
                if (key != null) {
                    val template = getLocalizedString(localizedVariableKeys, key)
                    if (template != null) return template.format(duration.a)
                }
                return null
            }

            return justTheUnit()
        }

        /**
         * Unlike the two functions above, the count template is used even for a count of 1, so the
         * template itself must read correctly when formatted with 1.
         */
        @JvmStatic
        fun localizedPeriodFromMap(rcPackage: kj.x0_2, localizedVariableKeys: gn.i_2): String? {
            if (isLifetime(rcPackage)) {
                return getLocalizedString(localizedVariableKeys, gl.o3.LIFETIME)
            }

            val duration = rcPackage.c.h() ?: return null
            val template = getLocalizedString(localizedVariableKeys, sl.a_2.C(duration))
            return template?.format(duration.a)
        }

        @JvmStatic
        fun isLifetime(rcPackage: kj.x0_2): Boolean {
            return rcPackage.b == kj.z0_2.LIFETIME
        }

        @JvmStatic
        fun hasNoPeriod(rcPackage: kj.x0_2): Boolean {
            val product = rcPackage.c
            val duration = product.h()
            return duration == null
        }

        /**
         * Every miss is logged as an error directly through Log.e, so it is not gated by
         * minLogLevel, and the caller receives null.
         */
        @JvmStatic
        fun getLocalizedString(map: Map<gl.o3, String>, key: gl.o3): String? {
            val value = map[key]
            if (value == null) {
                Log.e("[Purchases]", "Could not find localized string for variable key: $key")
            }
            return value
        }

        /**
         * Reads up to params.d bytes starting after params.c skipped bytes and passes each decoded
         * piece to onChunk in stream order; the suspending callback runs before the next chunk is
         * read.
         */
        @JvmStatic
        @Throws(IOException::class)
        suspend fun readChunked(
            inputStream: InputStream,
            params: bo.a0_2,
            bufferSize: Int,
            onChunk: suspend (String) -> Unit,
        ) {
            // The chunk size is the smallest of params.b, the bytes available after the skip and
            // the byte limit params.d, but never less than bufferSize.
            var resolvedBufSize = minOf(params.b, minOf(inputStream.available() - params.c, params.d))
            if (resolvedBufSize < bufferSize) {
                resolvedBufSize = bufferSize
            }
            resolvedBufSize = if (params.a == bo.c_2.b) {
                // Base64 chunks are kept to whole groups of three bytes
                resolvedBufSize - resolvedBufSize % 3 + 3
            } else {
                resolvedBufSize
            }

            skipBytes(inputStream, params.c)

            var totalBytesRead = 0
            var bytesRead: Int
            do {
                // The last chunk is shortened so that the running total does not go past params.d.
                val toRead = minOf(resolvedBufSize, params.d - totalBytesRead)
                val chunk = ByteArray(toRead)
                bytesRead = 0
                var lastRead: Int
                // A single read may return fewer bytes than asked; this loop keeps reading, at
                // most bufferSize bytes per call, until the chunk is full or read returns 0 or -1.
                do {
                    lastRead = inputStream.read(chunk, bytesRead, minOf(toRead - bytesRead, bufferSize))
                    if (lastRead > 0) {
                        bytesRead += lastRead
                    }
                } while (lastRead > 0 && bytesRead < toRead)

                // An empty chunk decodes to null, so nothing is emitted, the total stays the same,
                // and the outer loop stops because bytesRead is 0.
                val decoded = decodeChunk(chunk, bytesRead, params.a)
                if (decoded != null) {
                    totalBytesRead += bytesRead
                    onChunk(decoded)
                }
            } while (bytesRead > 0 && totalBytesRead < params.d)
        }

        /**
         * Skips options.b bytes, then either reads a bounded number of bytes in pieces or, when
         * options.c is not in the range 1 to Int.MAX_VALUE - 1, reads the whole rest of the
         * stream.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readStreamToString(inputStream: InputStream, options: bo.b0_2): String {
            val encoding = options.a
            val startByte = options.b

            skipBytes(inputStream, startByte)

            val remaining = options.c
            // Bounded path: each piece is decoded on its own and appended to result, so with
            // Base64 the output is the concatenation of separately encoded pieces.
            if (remaining in 1 until Int.MAX_VALUE) {
                var result = ""
                var bytesRead = 0
                while (true) {
                    val bytesToRead = remaining - bytesRead
                    // 8193 is divisible by three, so every full Base64 piece encodes without
                    // padding; text pieces use 8192 bytes.
                    val bufSize = minOf(if (encoding == bo.c_2.b) 8193 else 8192, bytesToRead)
                    val chunk = ByteArray(bufSize)

                    var chunkSize = 0
                    var lastRead: Int
                    do {
                        lastRead = inputStream.read(chunk, chunkSize, minOf(bufSize - chunkSize, bufSize))
                        if (lastRead > 0) {
                            chunkSize += lastRead
                        }
                    } while (lastRead > 0 && chunkSize < bufSize)

                    val decoded = decodeChunk(chunk, chunkSize, encoding)
                    if (decoded != null) {
                        bytesRead += chunkSize
                        result += decoded
                    }

                    // Stops when a read produced no bytes (end of stream) or once the requested
                    // count has been read.
                    if (chunkSize <= 0 || bytesRead >= remaining) break
                }
                return result
            }

            // Unbounded text goes through a reader that decodes with the encoding's charset and is
            // closed by use; anything else is read fully and Base64-encoded in one piece.
            if (encoding is bo.d_2) {
                val input = InputStreamReader(inputStream, encoding.b)
                return input.use { it.readText() }
            }

            val bytes = inputStream.readBytes()
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }

        /**
         * Zero or negative counts do nothing. Running out of stream before count bytes are skipped
         * ends in an EOFException on both paths.
         */
        @JvmStatic
        fun skipBytes(stream: InputStream, count: Int) {
            if (count > 0) {
                // From API level 34 the JDK's skipNBytes does the whole skip and throws
                // EOFException itself if the stream is too short.
                if (Build.VERSION.SDK_INT >= 34) {
                    stream.skipNBytes(count.toLong())
                    return
                }
                var remaining = count.toLong()
                while (remaining > 0L) {
                    val skipped = stream.skip(remaining)
                    if (skipped > 0L) {
                        remaining -= skipped
                        continue
                    }
                    // skip() made no progress, so read one byte to detect the end of the stream
                    if (stream.read() == -1) {
                        throw EOFException("Reached end of stream with $remaining bytes left to skip")
                    }
                    remaining--
                }
            }
        }

        /**
         * Each provider is remembered per paywallState (the styled one per paywallState and
         * style), while the holder is remembered only per style, so a new holder is built only
         * when the style changes.
         */
        @JvmStatic
        @Composable
        fun rememberPaywallState(style: km.z_2, paywallState: an.o_2): cm.b_2 {
            val displayInfo = paywallState.f()
            val firstProvider = remember(paywallState) { an.g_2(paywallState, 14) }
            val secondProvider = remember(paywallState) { an.g_2(paywallState, 15) }
            val styleProvider = remember(paywallState, style) { ak.i_2(15, paywallState, style) }
            val fourthProvider = remember(paywallState) { an.g_2(paywallState, 16) }
            val fifthProvider = remember(paywallState) { an.g_2(paywallState, 17) }
            val sixthProvider = remember(paywallState) { an.g_2(paywallState, 18) }
            val selectedValue = fg.b_2.s()
            val density = u2.j1_2.h.current
            val visible = y.n_2.p()
            val layoutDirection = u2.j1_2.n.current
            // The constructor values only seed the holder; the current values are written into its
            // state fields below on every recomposition.
            val holder = remember(style) {
                cm.b_2(
                    selectedValue,
                    displayInfo,
                    density,
                    visible,
                    layoutDirection,
                    style,
                    firstProvider,
                    secondProvider,
                    styleProvider,
                    fourthProvider,
                    fifthProvider,
                    sixthProvider,
                )
            }
            // The selected and visible values are always written; the other three are written only
            // when non-null, so a null reading keeps the value from the previous composition.
            holder.f.value = selectedValue
            if (displayInfo != null) {
                holder.g.value = displayInfo
            }
            if (density != null) {
                holder.h.value = density
            }
            holder.i.value = visible
            if (layoutDirection != null) {
                holder.j.value = layoutDirection
            }
            return holder
        }

        /**
         * Same structure as rememberPaywallState for the footer style, with five providers instead
         * of six and the holder's state fields at g to k.
         */
        @JvmStatic
        @Composable
        fun rememberPaywallFooterState(style: km.z0_2, paywallState: an.o_2): om.p_2 {
            val displayInfo = paywallState.f()
            val firstProvider = remember(paywallState) { mm.c_2(paywallState, 7) }
            val secondProvider = remember(paywallState) { mm.c_2(paywallState, 8) }
            val styleProvider = remember(paywallState, style) { kj.h2_2(17, paywallState, style) }
            val fourthProvider = remember(paywallState) { mm.c_2(paywallState, 9) }
            val fifthProvider = remember(paywallState) { mm.c_2(paywallState, 10) }
            val selectedValue = fg.b_2.s()
            val density = u2.j1_2.h.current
            val visible = y.n_2.p()
            val layoutDirection = u2.j1_2.n.current
            val holder = remember(style) {
                om.p_2(
                    selectedValue,
                    displayInfo,
                    density,
                    visible,
                    layoutDirection,
                    style,
                    firstProvider,
                    secondProvider,
                    styleProvider,
                    fourthProvider,
                    fifthProvider,
                )
            }
            holder.g.value = selectedValue
            if (displayInfo != null) {
                holder.h.value = displayInfo
            }
            if (density != null) {
                holder.i.value = density
            }
            holder.j.value = visible
            if (layoutDirection != null) {
                holder.k.value = layoutDirection
            }
            return holder
        }

        /**
         * With no group: null keys give null, one key gives the looked-up entry directly, and
         * several keys give a new m8.g_2 with every looked-up entry passed to its a method. With a
         * group, the entries are passed into that group and it is returned. A key missing from
         * lookup passes null to a. An empty keys array returns group unchanged, which is null when
         * no group was given.
         */
        @JvmStatic
        fun mergeByKeys(group: m8.g_2?, keys: Array<String>?, lookup: Map<String, m8.g_2>): m8.g_2? {
            if (group == null) {
                if (keys == null) {
                    return null
                }
                if (keys.size == 1) {
                    return lookup[keys[0]]
                }
                if (keys.size > 1) {
                    val merged = m8.g_2()
                    for (key in keys) {
                        merged.a(lookup[key])
                    }
                    return merged
                }
            } else {
                if (keys != null && keys.size == 1) {
                    group.a(lookup[keys[0]])
                    return group
                }
                if (keys != null && keys.size > 1) {
                    for (key in keys) {
                        group.a(lookup[key])
                    }
                }
            }
            return group
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            return Collections.singleton(element)
        }

        /**
         * No elements give emptySet(), one gives a singleton from Collections.singleton, and more
         * give a LinkedHashSet in argument order with repeats collapsed, e.g. (a, b, a) gives {a,
         * b}.
         */
        @JvmStatic
        fun setOfElements(vararg elements: Any?): Set<Any?> {
            if (elements.isEmpty()) {
                return emptySet()
            }
            if (elements.size == 1) {
                return singletonSet(elements[0])
            }
            val result = LinkedHashSet<Any?>(mapCapacity(elements.size))
            for (element in elements) {
                result.add(element)
            }
            return result
        }

        /**
         * Nulls are dropped and the rest keep argument order, so (null, x, null) gives {x} and
         * all-null input gives an empty set.
         */
        @JvmStatic
        fun setOfNonNull(vararg elements: Any?): Set<Any?> {
            val result = LinkedHashSet<Any?>()
            for (element in elements) {
                if (element != null) {
                    result.add(element)
                }
            }
            return result
        }

        /**
         * JSON null gives null; arrays and objects are converted recursively and drop null
         * results, so [1, null, 2] becomes [1, 2] and a key whose value is null is left out of the
         * map.
         */
        @JvmStatic
        fun jsonToValue(element: JsonElement): Any? {
            return when (element) {
                is JsonNull -> null
                is JsonPrimitive -> when {
                    // A quoted string always stays a String, so "true" and "5" are not turned into
                    // a Boolean or a number. Unquoted values take the first type that fits: 5
                    // becomes an Int, 5000000000 a Long and 1.5 a Double.
                    element.isString -> element.content
                    element.booleanOrNull != null -> element.booleanOrNull!!
                    element.intOrNull != null -> element.intOrNull!!
                    element.longOrNull != null -> element.longOrNull!!
                    element.doubleOrNull != null -> element.doubleOrNull!!
                    else -> element.content
                }
                is JsonObject -> jsonObjectToMap(element)
                is JsonArray -> {
                    // Elements that convert to null are skipped, so the list can be shorter than
                    // the JSON array.
                    val list = ArrayList<Any>()
                    for (item in element) {
                        val value = jsonToValue(item)
                        if (value != null) {
                            list.add(value)
                        }
                    }
                    list
                }
            }
        }

        /**
         * Keys keep the JsonObject's iteration order in the resulting map.
         */
        @JvmStatic
        fun jsonObjectToMap(json: JsonObject): Map<String, Any> {
            val pairs = ArrayList<Pair<String, Any>>()
            for ((key, element) in json.entries) {
                val value = jsonToValue(element)
                if (value != null) {
                    pairs.add(Pair(key, value))
                }
            }
            return pairs.toMap()
        }

        /**
         * Strings, Booleans and Numbers are wrapped in tl.c_2, tl.a_2 and tl.b_2; every Number
         * becomes a Double, so an Int 3 is stored as 3.0. Null values are dropped silently and
         * other types are dropped with a warning. Returns null both for a null map and when
         * nothing survives.
         */
        @JvmStatic
        fun toCustomVariables(map: Map<String, Any?>?): Map<String, Any>? {
            if (map != null) {
                val pairs = ArrayList<Pair<String, Any>>()
                for ((key, value) in map.entries) {
                    val pair: Pair<String, Any>? = when (value) {
                        is String -> Pair(key, tl.c_2(value))
                        is Boolean -> Pair(key, tl.a_2(value))
                        is Number -> Pair(key, tl.b_2(value.toDouble()))
                        else -> {
                            if (value != null) {
                                Log.w(
                                    "Purchases",
                                    "Custom variable '" + key + "' has unsupported type " +
                                        value::class.simpleName +
                                        ". Only String, Number, and Boolean values are supported. This variable will be ignored."
                                )
                            }
                            null
                        }
                    }
                    if (pair != null) {
                        pairs.add(pair)
                    }
                }
                val result = pairs.toMap()
                if (result.isNotEmpty()) {
                    return result
                }
            }
            return null
        }

        /**
         * Checks the fields in a fixed order (URL, hash, family, weight, style) and returns an
         * mn.k_2 carrying only the first problem found; when all are present it returns an mn.l
         * holding a kl.a_2 built from them.
         */
        @JvmStatic
        fun validateFont(font: kj.a5_2): mn.m_2 {
            val style = font.f
            val weight = font.e
            val family = font.d
            val hash = font.c
            val name = font.a
            val url = font.b
            val error = when {
                url == null || url.isBlank() ->
                    "Font URL is empty for " + name +
                        ". Cannot download font. Please try to re-upload your font in the RevenueCat dashboard."
                hash == null || hash.isBlank() ->
                    "Font hash is empty for " + name +
                        ". Cannot validate downloaded font. Please try to re-upload your font in the RevenueCat dashboard."
                family == null || family.isBlank() ->
                    "Font family is empty for " + name +
                        ". Cannot download font. Please try to re-upload your font in the RevenueCat dashboard."
                weight == null ->
                    "Font weight is null for " + name +
                        ". Cannot download font. Please try to re-upload your font in the RevenueCat dashboard."
                style == null ->
                    "Font style is null for " + name +
                        ". Cannot download font. Please try to re-upload your font in the RevenueCat dashboard."
                else -> null
            }
            if (error != null) {
                return mn.k_2(error)
            }
            // The non-null assertions hold because every null or blank case returned an error
            // above.
            return mn.l(kl.a_2(url!!, hash!!, family!!, weight!!, style!!))
        }

        /**
         * Parses a base-10 unsigned 32-bit value and returns null rather than throwing for empty
         * text, a lone "+", any minus sign, a non-digit or overflow. Character.digit also accepts
         * non-ASCII Unicode decimal digits.
         */
        @JvmStatic
        fun parseUInt(text: String): UInt? {
            checkRadix(10)
            val length = text.length
            if (length == 0) {
                return null
            }
            var result = 0u
            val first = text[0]
            var index: Int
            // Only '+' is accepted as a leading sign, and only when digits follow it.
            if (first < '0') {
                index = 1
                if (length == 1 || first != '+') {
                    return null
                }
            } else {
                index = 0
            }
            // limit that is safe for any radix; refined to the radix-10 limit once exceeded
            var limitBeforeMul = 119304647u
            while (index < length) {
                val digit = Character.digit(text[index].code, 10)
                if (digit < 0) {
                    return null
                }
                // The first time result passes the starting limit, the limit is tightened to
                // UInt.MAX_VALUE / 10; passing the tightened limit means another digit cannot fit.
                // For "4294967296" the tenth step sees 429496729, tightens the limit to exactly
                // that value and continues.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != 119304647u) {
                        return null
                    }
                    limitBeforeMul = UInt.MAX_VALUE / 10u
                    if (result > limitBeforeMul) {
                        return null
                    }
                }
                val beforeAdding = result * 10u
                result = digit.toUInt() + beforeAdding
                // Catches wraparound on the final addition: in the example above 4294967290 + 6
                // wraps to 0, which is below 4294967290, so null is returned, while "4294967295"
                // parses to UInt.MAX_VALUE.
                if (result < beforeAdding) {
                    return null
                }
                index++
            }
            return result
        }

        /**
         * Same algorithm as parseUInt for 64-bit values: a leading '+' is allowed, and the staged
         * limit check plus the wraparound test reject anything above ULong.MAX_VALUE, such as
         * "18446744073709551616".
         */
        @JvmStatic
        fun parseULong(text: String): ULong? {
            checkRadix(10)
            val length = text.length
            if (length == 0) {
                return null
            }
            val first = text[0]
            var index: Int
            if (first < '0') {
                if (length == 1 || first != '+') {
                    return null
                }
                index = 1
            } else {
                index = 0
            }
            var result = 0uL
            // limit that is safe for any radix; refined to the radix-10 limit once exceeded
            var limitBeforeMul = 512409557603043100uL
            while (index < length) {
                val digit = Character.digit(text[index].code, 10)
                if (digit < 0) {
                    return null
                }
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != 512409557603043100uL) {
                        return null
                    }
                    limitBeforeMul = ULong.MAX_VALUE / 10uL
                    if (result > limitBeforeMul) {
                        return null
                    }
                }
                val beforeAdding = result * 10uL
                result = digit.toULong() + beforeAdding
                if (result < beforeAdding) {
                    return null
                }
                index++
            }
            return result
        }

        /**
         * Does nothing below API level 29; from 29 on it passes the value and name to t3.a_2.i.
         */
        @JvmStatic
        fun setTraceCounter(value: Long, name: String) {
            if (Build.VERSION.SDK_INT >= 29) {
                t3.a_2.i(value, name)
            }
        }

        /**
         * The helpers from here to logInfo each compare their fixed priority number with
         * minLogLevel before calling android.util.Log, so lowering minLogLevel to 3 enables the
         * debug helpers too.
         */
        @JvmStatic
        fun logLevelWarning(text: String, value: String) {
            if (5 >= minLogLevel) {
                Log.w(text, value)
            }
        }

        @JvmStatic
        fun logLevel(text: String, value: String) {
            if (3 >= minLogLevel) {
                Log.d(text, value)
            }
        }

        @JvmStatic
        fun logDebugFormat(text: String, format: String, vararg args: Any?) {
            if (3 >= minLogLevel) {
                // The message is formatted only when it will be logged, so skipped debug calls do
                // not pay for String.format.
                Log.d(text, String.format(format, *args))
            }
        }

        @JvmStatic
        fun logLevelError(text: String, value: String) {
            if (6 >= minLogLevel) {
                Log.e(text, value)
            }
        }

        @JvmStatic
        fun logErrorWithCause(text: String, value: String, cause: Throwable) {
            if (6 >= minLogLevel) {
                Log.e(text, value, cause)
            }
        }

        @JvmStatic
        fun logInfo(text: String, value: String) {
            if (4 >= minLogLevel) {
                Log.i(text, value)
            }
        }

        /**
         * Synchronized on the companion, so concurrent first calls create only one object. The
         * context and intent of later calls are ignored once instance is set.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, intent: Intent): of.u_2 {
            if (instance == null) {
                // The application context is stored rather than the context that was passed in.
                val created = of.f_2(context.applicationContext, intent)
                // The new object is wired up before it is published: d gets an of.d_2 built around
                // it, and it adds itself to the list at b.f, before instance is assigned.
                created.d = of.d_2(created)
                (created.b.f as CopyOnWriteArrayList<Any?>).add(created)
                instance = created
            }
            return instance!!
        }

        /**
         * Stores the raw bits of first in the upper 32 bits and those of second in the lower 32
         * bits of one Long.
         */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // The mask is needed because toLong sign-extends: -0.0f has raw bits 0x80000000, which
            // would become 0xFFFFFFFF80000000 and overwrite the upper half without the mask.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * A non-null composition is returned as is; null is passed to d1.n_2.b with the message
         * "Inconsistent composition".
         */
        @JvmStatic
        fun checkComposition(composition: g1.b_2?): g1.b_2 {
            return composition ?: d1.n_2.b("Inconsistent composition")
        }

        /**
         * An already finished task is handled without suspending: its exception is thrown first,
         * then a cancellation is reported as CancellationException, and only then is the result
         * returned.
         */
        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T {
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }
            // An unfinished task suspends the coroutine and registers rp.b_2, holding the
            // continuation, as the completion listener on the rp.a_2.a executor.
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener(rp.a_2.a, rp.b_2(continuation))
            }
        }

        /**
         * Returns the drawable's own bitmap when it is a BitmapDrawable whose config matches and
         * whose size needs no scaling (or inexact sizes are allowed); otherwise draws the drawable
         * into a new bitmap sized by the multiplier from a.a_2.e.
         */
        @JvmStatic
        fun toBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: za.e_2,
            scale: Int,
            allowInexactSize: Boolean,
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // A null config, or one for which fg.b_2.K returns true, is replaced by ARGB_8888;
                // the same rule picks the config of a new bitmap below.
                val wantedConfig = if (config != null && !fg.b_2.K(config)) config else Bitmap.Config.ARGB_8888
                if (bitmap.config == wantedConfig) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val original = za.e_2.c
                    // When size equals za.e_2.c, the bitmap's own width and height are passed as
                    // the target, so the result depends only on the source; otherwise each target
                    // side comes from db.e_2.d with the scale.
                    val multiplier = a.a_2.e(
                        bitmap.width,
                        bitmap.height,
                        if (size == original) bitmap.width else db.e_2.d(size.a, scale),
                        if (size == original) bitmap.height else db.e_2.d(size.b, scale),
                        scale,
                    )
                    // Only an exact multiplier of 1.0 reuses the bitmap; any other value falls
                    // through to a redraw.
                    if (multiplier == 1.0) {
                        return bitmap
                    }
                }
            }

            // mutate() is called before the bounds are changed below, so the temporary bounds
            // apply to this drawable's own state.
            val mutated = drawable.mutate()
            var srcWidth = (mutated as? BitmapDrawable)?.bitmap?.width ?: mutated.intrinsicWidth
            // drawables without an intrinsic size are rendered at 512px
            if (srcWidth <= 0) {
                srcWidth = 512
            }
            var srcHeight = (mutated as? BitmapDrawable)?.bitmap?.height ?: mutated.intrinsicHeight
            if (srcHeight <= 0) {
                srcHeight = 512
            }

            val original = za.e_2.c
            val multiplier = a.a_2.e(
                srcWidth,
                srcHeight,
                if (size == original) srcWidth else db.e_2.d(size.a, scale),
                if (size == original) srcHeight else db.e_2.d(size.b, scale),
                scale,
            )
            // Both sides are scaled by the same multiplier and rounded, e.g. a 100 by 40 source
            // with a multiplier of 1.5 gives a 150 by 60 bitmap.
            val width = (srcWidth * multiplier).roundToInt()
            val height = (multiplier * srcHeight).roundToInt()
            val bitmap = Bitmap.createBitmap(
                width,
                height,
                if (config == null || fg.b_2.K(config)) Bitmap.Config.ARGB_8888 else config,
            )

            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // The drawable draws into its bounds, so they are set to the full bitmap for drawing
            // and then restored to their earlier values.
            mutated.setBounds(0, 0, width, height)
            mutated.draw(Canvas(bitmap))
            mutated.setBounds(left, top, right, bottom)
            return bitmap
        }

        /**
         * Text with neither separator becomes a language-only Locale. Otherwise it is split once,
         * on '-' if present and else on '_', into language and country: "en_US" gives en/US and
         * "zh-Hant-TW" gives language "zh" with "Hant-TW" as the second argument.
         */
        @JvmStatic
        fun parseLocale(localeString: String): Locale {
            if (!localeString.contains('-') && !localeString.contains('_')) {
                return Locale(localeString)
            }
            val parts = if (localeString.contains('-')) {
                localeString.split('-', limit = 2)
            } else {
                localeString.split('_', limit = 2)
            }
            if (parts.size >= 2) {
                return Locale(parts[0], parts[1])
            }
            return Locale(parts[0])
        }

        /**
         * Adds the integer from state.d.c multiplied by state.n(), done in Long arithmetic, to the
         * value from state.d.d multiplied by state.n() and rounded to a Long.
         */
        @JvmStatic
        fun absoluteScrollOffset(state: i0.d0_2): Long {
            val pageOffset = (state.d.c as d1.j1_2).h().toLong() * state.n()
            return ((state.d.d as d1.i1_2).h() * state.n()).roundToLong() + pageOffset
        }

        /**
         * The upper width is the value from r3.a_2.h only when wrap is set or mode is 2, 4 or 5
         * and r3.a_2.d holds for the constraints; otherwise it is Int.MAX_VALUE.
         */
        @JvmStatic
        fun constrainWidth(constraints: Long, wrap: Boolean, mode: Int, intrinsicWidth: Float): Long {
            val maxWidth = if ((wrap || mode == 2 || mode == 4 || mode == 5) && r3.a_2.d(constraints)) {
                r3.a_2.h(constraints)
            } else {
                Int.MAX_VALUE
            }
            // When the minimum from r3.a_2.j already equals the maximum, that value is used
            // directly; otherwise the rounded intrinsic width is passed to bh.t1_2.o with both
            // bounds. The result is encoded by eb.o_2.q with 0 as the minimum width and height and
            // the maximum height from r3.a_2.g.
            val width = if (r3.a_2.j(constraints) != maxWidth) {
                bh.t1_2.o(m0.k0_2.m(intrinsicWidth), r3.a_2.j(constraints), maxWidth)
            } else {
                maxWidth
            }
            return eb.o_2.q(0, width, 0, r3.a_2.g(constraints))
        }

        /**
         * Slices the text between the two selection offsets from e3.m0_2.f and e3.m0_2.e.
         */
        @JvmStatic
        fun getSelectedText(value: k3.v_2): e3.g_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(e3.m0_2.f(selection), e3.m0_2.e(selection))
        }

        /**
         * Returns up to maxChars characters that follow the selection end, cut off at the end of
         * the text.
         */
        @JvmStatic
        fun getTextAfterSelection(value: k3.v_2, maxChars: Int): e3.g_2 {
            val text = value.a
            val selection = value.b
            val selectionEnd = e3.m0_2.e(selection)
            val end = e3.m0_2.e(selection)
            val sum = end + maxChars
            // on int overflow, take everything up to the end of the text
            val limit = if (((maxChars xor sum) and (end xor sum)) < 0) text.b.length else sum
            // With end 10, maxChars 5 and a 12-character text, the sum 15 is cut to 12, giving two
            // characters; a maxChars that makes the sum overflow yields everything after the
            // selection.
            return text.subSequence(selectionEnd, minOf(limit, text.b.length))
        }

        /**
         * Returns up to maxChars characters before the selection start: start 5 with maxChars 3
         * gives offsets 2 to 5, and maxChars 10 gives -5, which maxOf clamps to 0.
         */
        @JvmStatic
        fun getTextBeforeSelection(value: k3.v_2, maxChars: Int): e3.g_2 {
            val text = value.a
            val selection = value.b
            val selectionStart = e3.m0_2.f(selection)
            val start = selectionStart - maxChars
            // on int overflow, start at the beginning of the text
            val clamped = if (((selectionStart xor start) and (maxChars xor selectionStart)) < 0) 0 else start
            return text.subSequence(maxOf(0, clamped), e3.m0_2.f(selection))
        }

        /**
         * Returns -1 for an empty or negative size. A step that stays in range is returned as is;
         * out of range it is -1 unless repeatMode is exactly "all".
         */
        @JvmStatic
        fun nextIndex(index: Int, size: Int, step: Int, repeatMode: String?): Int {
            if (size <= 0) {
                return -1
            }
            val next = index + step
            if (next >= 0 && next < size) {
                return next
            }
            // Wrapping jumps to an end, not by the remainder: with size 5, index 4 and step 3 the
            // result is 0, not 2, and stepping below 0 gives the last index 4.
            if ("all" != repeatMode) {
                return -1
            }
            if (next < 0) {
                return size - 1
            }
            return 0
        }

        /**
         * Existing s_2 and r_2 wrappers are checked first, so they are returned unchanged even if
         * they are Serializable; any other Serializable value is wrapped in r_2 and everything
         * else in s_2.
         */
        @JvmStatic
        fun ensureSerializable(q: vf.q_2): vf.q_2 {
            return when (q) {
                is vf.s_2 -> q
                is vf.r_2 -> q
                is Serializable -> vf.r_2(q)
                else -> vf.s_2(q)
            }
        }

        /**
         * Passes a target of 0.4 while state.m() is true and 1.0 otherwise to w.e_2.b with
         * tl.j0_2.a() and a label, and returns the current value of the result.
         */
        @JvmStatic
        @Composable
        fun packageButtonAlpha(state: an.v_2): Float {
            return w.e_2.b(
                if (state.m().value) 0.4f else 1.0f,
                tl.j0_2.a(),
                label = "Package button action in progress alpha",
            ).value
        }

        /**
         * The selected colour is the target only when packageInfo equals the value in state.c; the
         * label includes packageInfo.a.a, so each package gets its own label. The value is cast to
         * a2.x_2 and its packed Long is returned.
         */
        @JvmStatic
        @Composable
        fun packageButtonColorAnimation(
            state: an.p_2,
            packageInfo: bn.v_2,
            selectedColor: Long,
            unselectedColor: Long,
        ): Long {
            val color = v.y0_2.a(
                if (packageInfo == state.c.value) selectedColor else unselectedColor,
                tl.j0_2.a(),
                "Package button selected color: " + packageInfo.a.a,
            ).value as a2.x_2
            return color.a
        }

        /**
         * Needs both a "dimensions" object and a non-negative integer "as_of"; if either is
         * missing, of the wrong type or negative, a warning is logged and null is returned.
         */
        @JvmStatic
        fun parseSubscriberDimensions(json: JsonObject): lk.a_2? {
            val dimensions = json["dimensions"] as? JsonObject
            val timestamp = json["as_of"] as? JsonPrimitive
            var asOf = timestamp?.longOrNull
            // A negative timestamp is treated as absent, so it ends in the null path below instead
            // of producing a date.
            if (asOf != null && asOf < 0L) {
                asOf = null
            }
            if (dimensions != null && asOf != null) {
                val pairs = ArrayList<Pair<String, ck.y_2>>()
                for ((key, element) in dimensions.entries) {
                    // Entries that n9.a_2.g cannot read are logged and skipped, so the result
                    // holds only readable dimensions and can be empty.
                    val parsed = n9.a_2.g(element)
                    if (parsed == null) {
                        val level = kj.m0_2.WARN
                        val logger = wj.c0_2.a
                        if (wj.l.a.compareTo(level) <= 0) {
                            logger.w(
                                i5.a_2.q(level, StringBuilder("[Purchases] - ")),
                                "Ignoring subscriber dimension '$key': its value can't be read by a rule."
                            )
                        }
                    } else {
                        pairs.add(Pair(key, parsed))
                    }
                }
                // Date(long) reads the value as milliseconds since the epoch.
                return lk.a_2(pairs.toMap(), Date(asOf))
            }
            val level = kj.m0_2.WARN
            val logger = wj.c0_2.a
            if (wj.l.a.compareTo(level) <= 0) {
                logger.w(
                    "[Purchases] - " + level.name,
                    "Ignoring the subscriber dimensions: it needs a 'dimensions' object and an 'as_of' timestamp."
                )
            }
            return null
        }
    }

    /**
     * Default does nothing; subclasses override it when they need the window.
     */
    open fun onWindowReady(window: Window) {
    }

    /**
     * Subclasses must implement this; it receives two e.f0_2 requests, the window, a view and two
     * flags.
     */
    abstract fun configureWindow(
        pendingRequest: e.f0_2,
        otherRequest: e.f0_2,
        window: Window,
        view: View,
        firstFlag: Boolean,
        secondFlag: Boolean,
    )
}
