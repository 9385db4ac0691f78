/*
 * Runs one of sixteen unrelated jobs as a single suspend function value. The kind fixed at
 * construction picks the job, and each branch casts the captured target to the type that job
 * needs. Kinds 0 to 14 have their own branches, and any other kind parses the target as a string.
 * Some branches only produce a value, such as an icon bitmap, dominant colors or mapped records.
 * Others change the target: trimming a journal cache, starting a session, recomputing screen
 * state, setting a flag or opening a text classification session.
 */
package app.paywall2

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.core.graphics.drawable.toBitmap
import cache.JournalCache
import events.Session
import events.SessionStartData
import events.SessionStartEvent
import java.io.IOException
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt
import mappers.mapCustomerRecord
import mappers.mapOffering
import mappers.mapProduct
import okio.blackholeSink
import okio.buffer
import options.ParseOptions
import parsing.parseResult
import products.ProductRecord
import purchases.CustomerRecord
import purchases.OfferingData
import purchases.OfferingGroup
import sessions.DefaultSessionTracker
import startup.LazyInitializer
import status.StatusTracker
import store.ScreenStore
import tasks.TaskValue
import textclassifier.TextClassifierHolder
import textclassifier.TextWidgetType

class BackgroundTask(
    private val target: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Every branch returns directly, and branches that act only for their side effects return Unit
     * rather than the value of their last call.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val context = target as Context
                return try {
                    val packageManager = context.packageManager
                    val drawable = context.applicationInfo.loadIcon(packageManager)
                    // Any failure, including a null icon drawable or a failed conversion, is
                    // caught below, logged, and turned into a null result instead of propagating.
                    drawable!!.toBitmap(config = Bitmap.Config.ARGB_8888)
                } catch (e: Exception) {
                    Log.e("[Purchases]", "Failed to load app icon bitmap.", e)
                    null
                }
            }

            1 -> {
                val tracker = target as StatusTracker
                // True only while the tracker is enabled and its source currently holds a non-null
                // value.
                return tracker.enabled && tracker.source.current() != null
            }

            2 -> {
                // picks up to two dominant colors of the bitmap, skipping near-black, near-white and similar ones
                val bitmap = target as Bitmap?
                if (bitmap != null) {
                    val width = bitmap.width
                    val pixelCount = bitmap.height * width
                    if (pixelCount != 0) {
                        val counts = LinkedHashMap<Int, Int>()
                        val sampleLimit = 10000L
                        // Strides through the pixels so that about 10,000 are sampled: for
                        // 1,000,000 pixels, step is (1,000,000 + 9,999) / 10,000 = 100, and any
                        // image of 10,000 pixels or fewer gets step 1 and is read in full.
                        val step = max(1L, (pixelCount + sampleLimit - 1L) / sampleLimit).toInt()
                        for (index in 0 until pixelCount step step) {
                            // The flat index maps back to column index % width and row index /
                            // width.
                            val pixel = bitmap.getPixel(index % width, index / width)
                            // Pixels with alpha below 128 are skipped, and the rest have each
                            // channel rounded down to a multiple of 16, so 199 becomes 192 and
                            // close shades share one bucket.
                            val quantized: Int? = if ((pixel shr 24 and 0xff) >= 128) {
                                val red = (pixel shr 16 and 0xff) / 16 * 16
                                val green = (pixel shr 8 and 0xff) / 16 * 16
                                val blue = (pixel and 0xff) / 16 * 16
                                val sum = red + green + blue
                                // Channel sums under 50 or over 700 drop near-black and near-white
                                // buckets before counting; all three channels at 240 sum to 720
                                // and are excluded.
                                if (sum >= 50 && sum <= 700) {
                                    blue or (red shl 16 or (green shl 8))
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            if (quantized != null) {
                                // Counts sampled pixels per bucket; the LinkedHashMap keeps
                                // first-seen order, which the stable descending sort below keeps
                                // among equal counts.
                                counts[quantized] = counts.getOrDefault(quantized, 0) + 1
                            }
                        }
                        val colors = ArrayList<Color>()
                        // Buckets are visited from most to least frequent, so the first accepted
                        // color is the most common one.
                        for (entry in counts.entries.sortedByDescending { it.value }) {
                            val rgb = entry.key
                            val red = (rgb shr 16 and 0xff) / 255.0
                            val green = (rgb shr 8 and 0xff) / 255.0
                            val blue = (rgb and 0xff) / 255.0
                            // A color must lie at least 0.3 from both black and white, measured as
                            // Euclidean distance over 0 to 1 RGB.
                            val distinct =
                                sqrt((red - 0.0).pow(2) + (green - 0.0).pow(2) + (blue - 0.0).pow(2)) >= 0.3 &&
                                    sqrt((red - 1.0).pow(2) + (green - 1.0).pow(2) + (blue - 1.0).pow(2)) >= 0.3
                            // A candidate within 0.25 of a color already chosen is skipped, so the
                            // two results differ visibly.
                            val similar = colors.any {
                                sqrt((red - it.red).pow(2) + (green - it.green).pow(2) + (blue - it.blue).pow(2)) < 0.25
                            }
                            if (distinct && !similar) {
                                colors.add(Color(red.toFloat(), green.toFloat(), blue.toFloat(), 1.0f, ColorSpaces.Srgb))
                                if (colors.size >= 2) {
                                    return colors
                                }
                            }
                        }
                        // Fewer than two colors come back when the buckets run out first, and a
                        // null bitmap or one with zero pixels yields an empty list.
                        return colors
                    }
                }
                return emptyList<Color>()
            }

            // Reading the lazy value forces its initializer to run, and the value itself is
            // discarded.
            3 -> {
                (target as LazyInitializer).lazyValue.value
                return Unit
            }

            4 -> {
                val cache = target as JournalCache
                // All cache work happens under the cache's own monitor, and nothing is done once
                // the cache is uninitialized or closed.
                synchronized(cache) {
                    if (!cache.initialized || cache.closed) {
                        return Unit
                    }
                    try {
                        // A failed trim only sets a flag, so the journal rewrite below is still
                        // attempted.
                        cache.trimToSize()
                    } catch (e: IOException) {
                        cache.trimFailed = true
                    }
                    try {
                        // the journal is rewritten once enough redundant operations have piled up
                        if (cache.redundantOpCount >= 2000) {
                            cache.rewriteJournal()
                        }
                    } catch (e: IOException) {
                        cache.rebuildFailed = true
                        // After a failed rewrite, journal writes go to a sink that discards every
                        // byte instead of reaching the previous writer.
                        cache.journalWriter = blackholeSink().buffer()
                    }
                }
                return Unit
            }

            5 -> {
                val tracker = target as DefaultSessionTracker
                // Only the first call creates a session and emits the start event; later calls
                // find the session set and do nothing.
                if (tracker.session == null) {
                    tracker.session = Session()
                    // Falls back to the default locale when the first configured locale is null.
                    val locale = tracker.locales.value.get(0) ?: Locale.getDefault()
                    tracker.eventSink.track(
                        SessionStartEvent(SessionStartData(Date(), tracker.startFlag, locale.toString()))
                    )
                }
                return Unit
            }

            // Runs the wrapped function for its side effect and drops its result.
            6 -> {
                (target as () -> Any?).invoke()
                return Unit
            }

            7 -> {
                // Returns the target itself unchanged.
                return target as TaskValue
            }

            8 -> {
                val store = target as ScreenStore
                // Replaces the whole state with one recomputed from the current state's inputs.
                store.state = ScreenStore.recompute(store.state.inputs())
                return Unit
            }

            9 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }

            10 -> {
                val holder = target as TextClassifierHolder
                val context = holder.context
                val widgetType = holder.widgetType
                // The non-null assertion throws if the system service is unavailable.
                val manager = context.getSystemService(TextClassificationManager::class.java)!!
                // The widget type becomes the widget name passed in the classification context.
                val typeName = when (widgetType) {
                    TextWidgetType.EditText -> "edittext"
                    TextWidgetType.TextView -> "textview"
                }
                val session = manager.createTextClassificationSession(
                    TextClassificationContext.Builder(context.packageName, typeName).build()
                )
                // The new session is stored on the holder as well as returned.
                holder.session = session
                return session
            }

            11 -> {
                return mapCustomerRecord(target as CustomerRecord)
            }

            12 -> {
                val offerings = target as OfferingGroup
                // Maps every offering under its existing key, plus the current offering, which
                // stays null when the group has none.
                return mapOf(
                    "all" to offerings.all.mapValues { mapOffering(it.value) },
                    "current" to offerings.current?.let { mapOffering(it) },
                )
            }

            13 -> {
                return mapOffering(target as OfferingData)
            }

            14 -> {
                return (target as List<ProductRecord>).map { mapProduct(it) }
            }

            else -> {
                // Any kind other than 0 to 14 treats the target as a string and parses it with
                // ParseOptions(false).
                return parseResult(target as String, ParseOptions(false))
            }
        }
    }
}
