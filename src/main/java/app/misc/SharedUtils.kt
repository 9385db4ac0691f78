/*
 * Gathers unrelated static helpers in the companion object of an abstract class that carries an
 * Int kind: text unit and span conversion, typeface synthesis, JSON building and parsing, billing
 * log forwarding, a product selector composable, reflective construction, cached colour state list
 * loading, codec listing, period and version formatting and parsing, and font loading. Most
 * helpers stand alone, but a few call each other: formatMeasureTrimmed goes through formatMeasure
 * and toTimeUnit, parseSemver checks each part with parseDigitsOrNull, and
 * getWebViewProviderFactory loads its class through getWebViewClassLoader. Shared mutable state
 * sits outside this file in ColorStateListCache, read and written only under its lock here, and in
 * FontWorker's typeface cache and pending reply map, whose map is touched only under
 * FontWorker.lock.
 */
package app.misc

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.TimeUnit
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.webkit.WebView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.lifecycle.ViewModel
import autofill.AndroidAutofillType
import autofill.AutofillType
import billing.BillingEventLogger
import billingconfig.ApiKeyKind
import app.dispatch.StoreType
import callbacks.CallbackRunnable
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.zzdc
import com.bytedance.sdk.openadsdk.fpz.rz
import com.getcapacitor.v_2
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.internal.play_billing.zzjs
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.tasks.TaskCompletionSource
import components.ProductSelectorStyle
import drawables.DrawableManager
import entitlements.EntitlementMappingEntry
import entitlements.ProductEntitlementMapping
import feedback.rememberFeedback
import app.fileio.DirectoryFileType as DirectoryType
import files.FileEntry
import fontload.FontResultDispatcher
import fontrequest.FontFetchTask
import fontrequest.FontQuery
import fontrequest.FontReplyConsumer
import fontrequest.FontWorker
import fontrequest.TypefaceOutcome
import fonts.FontFace
import androidx.compose.ui.text.font.FontWeight as TextWeight
import futures.CompleterFuture
import futures.FutureCompleter
import futures.FutureResolver
import futures.SettableFutureImpl
import impl.DefaultBillingLogger
import androidx.compose.ui.text.intl.LocaleList as LocaleListWrapper
import json.JsonExtensions
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import listing.ItemRenderer
import modifiers.applyIfNotNull
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import platform.JdkVersion
import platform.ReflectiveSuppression
import products.IdentifiedProduct
import billing.product.Period
import app.subscription.PeriodUnit
import products.StoreProduct
import replies.ReplyRunnable
import res.CachedColorStateList
import res.ColorStateListCache
import res.ColorStateListInflater
import res.ThemeKey
import rules.RuleEvaluationException
import predicate.Value as RuleValue
import predicate.StringValue
import selection.SelectionState
import selector.ProductOptionContent
import semver.VersionNumber
import shared.FontCallback
import shared.rememberSelectorVisualState
import styling.applyBackground
import styling.applyBorder
import styling.applyShadow
import styling.rememberBackground
import styling.rememberBorder
import styling.rememberShadow
import androidx.compose.ui.unit.Density as DensityProvider
import units.TextUnitBits
import units.TextUnitKind
import graphics.ColorPacking
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Base type whose kind value picks between the plain Object behaviour and the simple-name
 * behaviour in hashCode and toString.
 */
abstract class SharedUtils(@JvmField val kind: Int) {

    /**
     * For kind 27 the hash comes from toString, so two instances of the same concrete class hash
     * alike; other kinds keep identity hashing.
     */
    override fun hashCode(): Int {
        return when (kind) {
            27 -> toString().hashCode()
            else -> super.hashCode()
        }
    }
        /**
         * Open hook that subclasses may override; the base returns null.
         */
        open val description: String?
            get() = null

        /**
         * Open hook like description; the base returns null.
         */
        open val name: String?
            get() = null

        /**
         * Kind 27 prints only the simple class name, which hashCode then relies on; the !! throws
         * for classes that have no simple name, such as anonymous ones.
         */
        override fun toString(): String {
            return when (kind) {
                27 -> {
                    this::class.simpleName!!
                }
                else -> super.toString()
            }
        }
    companion object {
        /** The type scale a component paywall's texts take: the theme's. */
        @JvmStatic
        fun typography(): androidx.compose.material3.Typography = androidx.compose.material3.MaterialTheme.typography

        /** Bytes as lower-case hex. */
        @JvmStatic
        fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

        /**
         * Nullable and mutable, so any reader must handle the null case.
         */
        @JvmField
        var sharedExecutor: ThreadPoolExecutor? = null

        /**
         * Converts a packed text unit to pixels relative to a current size, choosing by the unit
         * kind encoded in xVariant; the result is NaN for any kind other than the two it checks.
         */
        @JvmStatic
        fun toPixels(
            xVariant: Long,
            current: Float,
            toDp: DensityProvider,
        ): Float {
            val type = TextUnitBits.type(xVariant)
            val ratio: Float
            if (TextUnitKind.matches(type, 4294967296L)) {
                // With a font scale of at most 1.05 the first kind converts directly through the
                // density; only larger scales take the ratio path below.
                if (!(toDp.fontScale > 1.05)) {
                    return toDp.toPx(xVariant)
                }
                val currentSize = toDp.toSp(current)
                // Ratio of the requested size to the current size expressed in the same unit:
                // requested value 24 against a converted current value of 16 gives 1.5, so the
                // result is 1.5 times current.
                ratio = TextUnitBits.value(xVariant) / TextUnitBits.value(currentSize)
            } else {
                if (!TextUnitKind.matches(type, 8589934592L)) {
                    return Float.NaN
                }
                // For the second kind the packed value is itself the multiplier: value 1.5 with
                // current 20 gives 30.
                ratio = TextUnitBits.value(xVariant)
            }
            return ratio * current
        }

        /**
         * Any xVariant except 16 is unpacked to an ARGB int and applied as a foreground colour; 16
         * adds no span.
         */
        @JvmStatic
        fun applyColorSpan(spannable: Spannable, xVariant: Long, start: Int, end: Int) {
            if (xVariant != 16L) {
                spannable.setSpan(
                        ForegroundColorSpan(ColorPacking.toArgb(xVariant)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * Adds an absolute pixel size span for the first unit kind or a relative size span for the
         * second; any other kind leaves the text unchanged.
         */
        @JvmStatic
        fun applySizeSpan(spannable: Spannable, xVariant: Long, toDp: DensityProvider, start: Int, end: Int) {
            val type = TextUnitBits.type(xVariant)
            if (TextUnitKind.matches(type, 4294967296L)) {
                // The pixel value is rounded to an int and dip is false, so the span size is in
                // raw pixels.
                spannable.setSpan(
                        AbsoluteSizeSpan(toDp.toPx(xVariant).roundToInt(), false),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return
            }
            if (TextUnitKind.matches(type, 8589934592L)) {
                spannable.setSpan(
                        RelativeSizeSpan(TextUnitBits.value(xVariant)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * A null locale list adds no span; otherwise every Compose locale is mapped to its
         * platform Locale, keeping the list order, for a single LocaleSpan.
         */
        @JvmStatic
        fun applyLocaleSpan(spannable: Spannable, language: LocaleListWrapper?, start: Int, end: Int) {
            language?.let {
                val locales = it.map { locale -> locale.platformLocale }.toTypedArray()
                spannable.setSpan(
                        LocaleSpan(LocaleList(*locales)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * Bridges a Status onto a task: success sets the given result, anything else fails the
         * task with the exception built from the status.
         */
        @JvmStatic
        fun completeTask(status: Status, result: Any?, source: TaskCompletionSource<Any?>) {
            if (status.isSuccess) {
                source.setResult(result)
            } else {
                source.setException(ApiExceptionUtil.fromStatus(status))
            }
        }

        /**
         * Renders the full stack trace, causes included, into a string.
         */
        @JvmStatic
        fun stackTraceToString(e: Exception): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            // Flush before reading the buffer so that nothing printed stays in the writer.
            pw.flush()
            return sw.toString()
        }

        /**
         * Returns base unchanged unless it is a Typeface that needs fake bold or fake italic; bit
         * 1 of synthFlags allows bold synthesis and bit 2 allows italic.
         */
        @JvmStatic
        fun synthesizeTypeface(
            synthFlags: Int,
            base: Any?,
            fontWeight: FontFace,
            targetFontWeight: TextWeight,
            targetFontStyle: Int,
        ): Any? {
            if (base !is Typeface) {
                return base
            }
            // Bold is faked only when the font is lighter than the synthesis threshold while the
            // target is at or above it and differs from the font's own weight.
            val willSynthesizeBold =
                    (synthFlags and 1) != 0 &&
                            fontWeight.weight != targetFontWeight &&
                            targetFontWeight.compareTo(TextWeight.synthesisThreshold) >= 0 &&
                            fontWeight.weight.weight < TextWeight.synthesisThreshold.weight
            // Italic is faked whenever it is allowed and the target style differs from the font's
            // style.
            val willSynthesizeItalic =
                    (synthFlags and 2) != 0 && targetFontStyle != fontWeight.style
            if (!willSynthesizeItalic && !willSynthesizeBold) {
                return base
            }
            // Before API 28 Typeface.create accepts only the four style constants, so the exact
            // target weight cannot be requested.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Only a target style of 1 turns italic on; a mismatch the other way adds no style
                // flag.
                val italic = willSynthesizeItalic && targetFontStyle == 1
                val style =
                        if (italic && willSynthesizeBold) {
                            Typeface.BOLD_ITALIC
                        } else if (willSynthesizeBold) {
                            Typeface.BOLD
                        } else if (italic) {
                            Typeface.ITALIC
                        } else {
                            Typeface.NORMAL
                        }
                return Typeface.create(base, style)
            }
            // From API 28 on the exact weight is passed: the target weight when bold is faked,
            // otherwise the font's own weight, and italic follows the target style only when
            // italic is faked.
            val weight = if (willSynthesizeBold) targetFontWeight.weight else fontWeight.weight.weight
            val italic = if (willSynthesizeItalic) targetFontStyle == 1 else fontWeight.style == 1
            return Typeface.create(base, weight, italic)
        }

        /**
         * Each byte becomes two lower-case hex digits, so a 4-byte array gives an 8-character
         * string.
         */
        @JvmStatic
        fun bytesToHex(byteArray: ByteArray): String = byteArray.joinToString("") { "%02x".format(it) }

        /**
         * Describes a file entry under the keys name, type, size, mtime, ctime and uri; type is
         * "directory" only for a DirectoryType and "file" for anything else.
         */
        @JvmStatic
        fun fileToJson(file: FileEntry): v_2 {
            return v_2().apply {
                j("name", file.name)
                j("type", if (file.type is DirectoryType) "directory" else "file")
                g(file.size, "size")
                g(file.mtime, "mtime")
                h(file.ctime, "ctime")
                h(file.uri, "uri")
            }
        }

        /**
         * Sends the element on the channel, blocking the calling thread until the channel accepts
         * it; the send result is discarded.
         */
        @JvmStatic
        fun invokeAndAwait(element: Any?, channel: SendChannel<Any?>) {
            channel.trySendBlocking(element)
        }

        /**
         * Returns value plus one when value lies in 0 to 5 and 1 for anything else: 2 gives 3,
         * while -1 and 6 both give 1.
         */
        @JvmStatic
        fun findMatchingValue(value: Int): Int {
            for (matchingValue in intArrayOf(1, 2, 3, 4, 5, 6)) {
                if (matchingValue - 1 == value) {
                    return matchingValue
                }
            }
            return 1
        }

        /**
         * The logger must be a DefaultBillingLogger, or the cast throws ClassCastException; no
         * debug message is passed with the entry.
         */
        @JvmStatic
        fun sendBillingResult(zzjs: zzjs, result: BillingResult, logger: BillingEventLogger, reasonCode: Int, eventType: Int) {
            zzdc.zza
            // The entry built from zzdc.zzb is handed on to the logger together with the event
            // type.
            val logEntry = zzdc.zzb(zzjs, reasonCode, result, null, zzjz.BROADCAST_ACTION_UNSPECIFIED)
            (logger as DefaultBillingLogger).log(logEntry, eventType)
        }

        /**
         * Same as sendBillingResult except that debugMessage is carried in the log entry.
         */
        @JvmStatic
        fun sendBillingResultWithMessage(zzjs: zzjs, result: BillingResult, logger: BillingEventLogger, reasonCode: Int, eventType: Int, debugMessage: String?) {
            zzdc.zza
            val logEntry = zzdc.zzb(zzjs, reasonCode, result, debugMessage, zzjz.BROADCAST_ACTION_UNSPECIFIED)
            (logger as DefaultBillingLogger).log(logEntry, eventType)
        }

        /**
         * Wraps a single hint in a one-element set.
         */
        @JvmStatic
        fun wrapValue(hint: String): AndroidAutofillType {
            return AndroidAutofillType(setOf(hint))
        }

        /**
         * Draws the currently selected product option inside a styled container and cross-fades to
         * the new content whenever the selected index changes; it draws nothing while the visual
         * state says it is hidden.
         */
        @Composable
        @JvmStatic
        fun ProductSelector(
            style: ProductSelectorStyle,
            state: SelectionState,
            clickHandler: (Any?, Any?) -> Unit,
            bottomSheetState: Modifier,
            compose: ItemRenderer,
            onClose: Set<*>,
        ) {
            val appStyle = rememberSelectorVisualState(style, state)

            // The stored index is clamped into the option range, so an out-of-range selection
            // shows the nearest end; with no options the range is empty and coerceIn throws
            // IllegalArgumentException.
            val selectedIndex = state.selectedIndex(style.selectionKey).coerceIn(0..style.options.lastIndex)
            val key = style.options.items[selectedIndex].key
            // Remembered across recompositions; it holds the key of the last option shown while
            // visible.
            val lastShownKey = remember { mutableStateOf<String?>(null) }

            // Reruns whenever visibility or the selected key changes, but records the key only
            // while visible, so the value keeps the last key actually shown.
            LaunchedEffect(appStyle.isVisible, key) {
                if (appStyle.isVisible) {
                    lastShownKey.value = key
                }
            }

            // Obtained before the visibility check, so it is remembered on every composition
            // whether or not the selector is drawn.
            val feedback = rememberFeedback()
            if (!appStyle.isVisible) {
                return
            }

            // Each decoration is remembered only when its style value is non-null; a null one is
            // skipped by the applyIfNotNull calls below.
            val backgroundColor =
                    appStyle.background.value
                            ?.let { rememberBackground(it) }
            val contentColor =
                    appStyle.border.value
                            ?.let { rememberBorder(it) }
            val iconColor =
                    appStyle.shadow.value
                            ?.let { rememberShadow(it) }

            // Modifier order matters: the outer margin comes first, the shadow is drawn before
            // clip so it is not cut off, the background fills the shape, the border goes after
            // clip, and the inner padding insets the content.
            AnimatedContent(
                    targetState = selectedIndex,
                    modifier = bottomSheetState
                            .padding(appStyle.margin.value)
                            .applyIfNotNull(iconColor) { applyShadow(it, appStyle.shape.value) }
                            .applyIfNotNull(backgroundColor) { applyBackground(it, appStyle.shape.value) }
                            .clip(appStyle.shape.value)
                            .applyIfNotNull(contentColor) { applyBorder(it, appStyle.shape.value) }
                            .padding(appStyle.padding.value),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { index ->
                ProductOptionContent(index, appStyle, feedback, state, clickHandler, compose, onClose)
            }
        }

        /**
         * Records second as suppressed by first, doing nothing when both are the same object,
         * which Throwable.addSuppressed would reject.
         */
        @JvmStatic
        fun addSuppressedException(first: Throwable, second: Throwable) {
            if (first !== second) {
                val version = JdkVersion.version
                // An unknown version or version 19 or above calls addSuppressed directly; older
                // versions go through the reflected method, and nothing happens when that method
                // is null.
                if (version == null || version >= 19) {
                    (first as java.lang.Throwable).addSuppressed(second)
                    return
                }
                ReflectiveSuppression.addSuppressedMethod?.invoke(first, second)
            }
        }

        /**
         * Produces an object with one key, uri, holding the string form of the URI.
         */
        @JvmStatic
        fun uriToJson(uri: Uri): v_2 =
                v_2().apply { j("uri", uri.toString()) }

        /**
         * Creates a ViewModel through the no-argument declared constructor, which must exist and
         * be public, otherwise a RuntimeException is thrown.
         */
        @JvmStatic
        fun instantiate(c: Class<*>): ViewModel {
            val constructor: Constructor<*>
                    try {
                        constructor = c.getDeclaredConstructor()
                    } catch (e: NoSuchMethodException) {
                        throw RuntimeException("Cannot create an instance of $c", e)
                    }

            if (!java.lang.reflect.Modifier.isPublic(constructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $c")
            }

            // Instantiation and access failures are rewrapped in RuntimeException; an exception
            // thrown inside the constructor leaves as InvocationTargetException, and an instance
            // that is not a ViewModel fails the cast.
            return try {
                constructor.newInstance() as ViewModel
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $c", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $c", e)
            }
        }

        @JvmStatic
        @Throws(
                ClassNotFoundException::class,
                IllegalAccessException::class,
                NoSuchMethodException::class,
                InvocationTargetException::class
        )
        /**
         * Looks up the support library reflection class in the WebView class loader and returns
         * what its static createWebViewProviderFactory returns, cast to InvocationHandler.
         */
        fun getWebViewProviderFactory(): InvocationHandler {
            // The false argument loads the class without running its static initialisers at this
            // point.
            val reflectUtilClass =
                    Class.forName(
                            "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                            false,
                            getWebViewClassLoader()
                    )
            val createFactoryMethod =
                    reflectUtilClass.getDeclaredMethod("createWebViewProviderFactory")
            return createFactoryMethod.invoke(null) as InvocationHandler
        }

        /**
         * Reads the product_entitlement_mapping object into a map keyed by its keys; for example a
         * key k holding product_identifier p and entitlements ["e"] becomes an entry of ["e"], p
         * and the nullable base plan id.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseEntitlementMapping(obj: JSONObject, isServerCache: Boolean): ProductEntitlementMapping {
            val entitlementMapping = obj.getJSONObject("product_entitlement_mapping")
            val entitlementMappingMap = mutableMapOf<String, EntitlementMappingEntry>()

            entitlementMapping.keys().forEach { key ->
                entitlementMapping.getJSONObject(key).run {
                    // product_identifier and entitlements are required, so a missing one throws
                    // JSONException and aborts the whole parse; only base_plan_id may be absent.
                    val productIdentifier = getString("product_identifier")
                    val basePlanId = JsonExtensions.getNullableString(this, "base_plan_id")
                    val entitlementsArray = getJSONArray("entitlements")
                    val entitlements =
                            (0 ..< entitlementsArray.length())
                                    .map { index -> entitlementsArray.getString(index) }

                    entitlementMappingMap[key] =
                            EntitlementMappingEntry(
                                    entitlements,
                                    productIdentifier,
                                    basePlanId,
                            )
                }
            }

            // The second argument is always null here and the third records whether the data came
            // from the server cache.
            return ProductEntitlementMapping(
                    entitlementMappingMap,
                    null,
                    isServerCache,
            )
        }

        /**
         * Returns a theme-aware ColorStateList, checking a shared cache first, inflating XML
         * resources itself when it can and leaving colour ints and inflation failures to the
         * framework.
         */
        @JvmStatic
        fun loadColorStateList(context: Context, id: Int): ColorStateList? {
            val resources = context.resources
            val fallbackTheme = context.theme
            val fallbackThemeResId = ThemeKey(resources, fallbackTheme)
            // The cache is keyed by resources and theme and read only under
            // ColorStateListCache.lock, since other threads may be writing it.
            val cached = synchronized(ColorStateListCache.lock) cached@{
                val entries = ColorStateListCache.cacheMap.get(fallbackThemeResId) as SparseArray<CachedColorStateList>?
                if (entries != null && entries.size() > 0) {
                    val entry = entries.get(id)
                    if (entry != null) {
                        // A cached list is reused only if the configuration still matches and the
                        // stored theme hash matches, with 0 standing for no theme.
                        if (entry.configuration == resources.configuration &&
                                (fallbackTheme == null && entry.themeHash == 0 ||
                                        fallbackTheme != null && entry.themeHash == fallbackTheme.hashCode())
                        ) {
                            return@cached entry.colorStateList
                        }
                        // A stale entry for this id is removed so that it is not checked again.
                        entries.remove(id)
                    }
                }
                null
            }
            if (cached != null) {
                return cached
            }

            // The TypedValue is created on first use and then kept in the holder for later calls.
            val holder = ColorStateListCache.typedValueHolder
            var value = holder.get()
            if (value == null) {
                value = TypedValue()
                holder.set(value)
            }
            // Resolving references, the third argument, lets a colour reached through an alias
            // still count as a colour int.
            resources.getValue(id, value, true)
            var colorStateList: ColorStateList? = null
            // Only values that are not colour ints are parsed as XML here; plain colour ints skip
            // straight to the framework call below.
            if ((value.type < TypedValue.TYPE_FIRST_COLOR_INT ||
                            value.type > TypedValue.TYPE_LAST_COLOR_INT)
            ) {
                val file = resources.getXml(id)
                try {
                    colorStateList = ColorStateListInflater.inflate(resources, file, fallbackTheme)
                } catch (e: Exception) {
                    // An inflation failure is logged, not thrown, and colorStateList stays null so
                    // the framework handles the resource.
                    Log.w(
                            "ResourcesCompat",
                            "Failed to inflate ColorStateList, leaving it to the framework",
                            e
                    )
                }
            }

            // Only lists inflated here are cached, tagged with the configuration and theme that
            // the lookup above will compare against.
            if (colorStateList != null) {
                synchronized(ColorStateListCache.lock) {
                    val cacheMap = ColorStateListCache.cacheMap
                    var entries = cacheMap.get(fallbackThemeResId) as SparseArray<CachedColorStateList>?
                    if (entries == null) {
                        entries = SparseArray()
                        cacheMap.put(fallbackThemeResId, entries)
                    }
                    entries.append(
                            id,
                            CachedColorStateList(colorStateList, fallbackThemeResId.resources.configuration, fallbackTheme)
                    )
                }
            } else {
                // The framework fallback is not cached by this method.
                colorStateList = resources.getColorStateList(id, fallbackTheme)
            }
            return colorStateList
        }

        /**
         * Builds the warning shown when an offering has no products, naming the expected store
         * from the key kind and, for a platform key, from the configured store.
         */
        @JvmStatic
        fun buildMissingProductsMessage(
            apiKeyValidationResult: ApiKeyKind,
            configuredStore: StoreType
        ): String {
            // A platform key takes the store from the configuration; the dedicated key kinds name
            // their store directly; every other combination leaves the name null.
            val expectedStore: String? =
                    when (apiKeyValidationResult) {
                        ApiKeyKind.PLATFORM_KEY ->
                                when (configuredStore) {
                                    StoreType.PLAY_STORE -> "Play Store"
                                    StoreType.AMAZON -> "Amazon Appstore"
                                    StoreType.GALAXY -> "Galaxy Store"
                                    else -> null
                                }
                        ApiKeyKind.PLAY_STORE_KEY -> "Play Store"
                        ApiKeyKind.TEST_STORE_KEY -> "Test Store"
                        else -> null
                    }

            // A null store name falls back to a generic sentence that names no store.
            val message =
                    if (expectedStore != null) {
                        // "an" is used only for the one store name in this table that begins with
                        // a vowel, and only when it came from a platform key.
                        val article =
                                if (apiKeyValidationResult == ApiKeyKind.PLATFORM_KEY && configuredStore == StoreType.AMAZON) "an" else "a"
                        "You have configured the SDK with $article $expectedStore API key, but there are no " +
                                "$expectedStore products registered in the RevenueCat dashboard for your offerings."
                    } else {
                        "You have configured the SDK with an API key from a store that has no products registered in the RevenueCat dashboard for your offerings."
                    }

            // The same trailing advice is appended to both sentence forms.
            return message +
                    " If you don't want to use the offerings system, you can safely ignore this message. To configure offerings and their products, follow the instructions in https://rev.cat/how-to-configure-offerings.\n" +
                    "More information: https://rev.cat/why-are-offerings-empty"
        }

        /**
         * The list must be an AndroidAutofillType, or the cast throws ClassCastException; the
         * hints come back in set iteration order.
         */
        @JvmStatic
        fun toStringArray(list: AutofillType): Array<String> =
                (list as AndroidAutofillType).hints.toTypedArray()

        /**
         * Delegates to the shared DrawableManager instance; the result is null when no drawable is
         * found.
         */
        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? =
                DrawableManager.getInstance().getDrawable(context, resId)

        /**
         * Pairs a completer with a future, lets the resolver attach to the completer, and returns
         * the future straight away.
         */
        @JvmStatic
        fun getFuture(resolver: FutureResolver): CompleterFuture {
            val completer = FutureCompleter()
            // The cancellation future has to be in place before the resolver sees the completer.
            completer.cancellationFuture = SettableFutureImpl()
            val future = CompleterFuture(completer)
            completer.future = future
            // The resolver's class is the default tag, replaced only when attachCompleter returns
            // a non-null tag.
            completer.tag = resolver.javaClass
            try {
                val tag = resolver.attachCompleter(completer)
                if (tag != null) {
                    completer.tag = tag
                }
            } catch (e: Exception) {
                // A throwing resolver fails the returned future instead of propagating the
                // exception to the caller.
                future.delegate.setException(e)
            }
            return future
        }

        /**
         * Collects the distinct profile levels reported by HEVC decoders as a JSON array of names,
         * with the number itself where no field name matches.
         */
        @JvmStatic
        fun getHevcProfileLevels(): JSONArray {
            val profileLevels = HashSet<String>()

            // Encoders are dropped, and from API 29 aliases are dropped too so the same codec is
            // not read twice; isAlias is only called on API 29 and above.
            val codecInfos =
                    MediaCodecList(MediaCodecList.ALL_CODECS)
                            .codecInfos
                            .filter { !it.isEncoder }
                            .filter {
                                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                                        || !it.isAlias
                            }

            for (info in codecInfos) {
                for (supportedType in info.supportedTypes) {
                    if (supportedType == "video/hevc") {
                        val capabilities =
                                info.getCapabilitiesForType("video/hevc")
                        if (capabilities != null) {
                            for (profileLevel in capabilities.profileLevels) {
                                // Find the corresponding level name
                                var hevcLevel =
                                        profileLevel.level.toString()

                                // Scans the public int constants of CodecProfileLevel whose names
                                // contain HEVC and takes the name of the first whose value equals
                                // the reported level.
                                for (field in MediaCodecInfo.CodecProfileLevel::class.java.fields) {
                                    val fieldName = field.name
                                    if (field.type == Int::class.javaPrimitiveType &&
                                                    fieldName.contains("HEVC")
                                    ) {
                                        try {
                                            val fieldValue = field.getInt(null)

                                            if (fieldValue == profileLevel.level) {
                                                hevcLevel = fieldName
                                                break
                                            }
                                        } catch (e: IllegalAccessException) {
                                            rz.kgy(e, "", "", "", 83)
                                        }
                                    }
                                }

                                // Adding to a set removes repeats reported by different decoders;
                                // array order follows HashSet iteration, not codec order.
                                profileLevels += hevcLevel
                            }
                        }
                    }
                }
            }

            return JSONArray().apply {
                profileLevels.forEach { put(it) }
            }
        }

        /**
     * 値が 1 のとき、先頭の「1」を除いて前後の空白を削る。
     */
        @JvmStatic
        fun formatMeasureTrimmed(t: Period, locale: Locale, width: MeasureFormat.FormatWidth): String {
            // With value 1, "1 month" becomes "month", while a value of 3 or text not starting
            // with 1 is returned as formatted.
            val formatted = t.formatMeasure(locale, width)
            return if (t.value == 1 && formatted.startsWith("1")) {
                formatted.substring(1).trim()
            } else {
                formatted
            }
        }

        /**
         * Formats the period's value and unit through ICU MeasureFormat in the given locale and
         * width.
         */
        @JvmStatic
        fun Period.formatMeasure(
            locale: Locale,
            formatWidth: MeasureFormat.FormatWidth
        ): String {
            val measureFormat = MeasureFormat.getInstance(locale, formatWidth)
            val timeUnit = this.unit.toTimeUnit()
            return measureFormat.format(Measure(value, timeUnit))
        }

        /**
         * Maps each period unit to the matching ICU time unit; UNKNOWN has none and gives null.
         */
        @JvmStatic
        fun PeriodUnit.toTimeUnit(): TimeUnit? =
                when (this) {
                    PeriodUnit.DAY -> MeasureUnit.DAY
                    PeriodUnit.WEEK -> MeasureUnit.WEEK
                    PeriodUnit.MONTH -> MeasureUnit.MONTH
                    PeriodUnit.YEAR -> MeasureUnit.YEAR
                    PeriodUnit.UNKNOWN -> null
                }

        /**
     * isMonthly が true のとき、期間の月数に応じた除数で価格を割る。
     */
        @JvmStatic
        fun StoreProduct.getPricePerPeriod(isMonthly: Boolean): Long? {
            // A product without a period gives null.
            val intervalInMonths = this.period ?: return null
            val pricePerMonth = this.price.amountMicros

            if (isMonthly) {
                val months = intervalInMonths.valueInMonths()
                return pricePerMonth /
                        (if (months >= 12.0) 30L else if (months >= 6.0) 15L else if (months >= 3.0) 10L else 5L)
            }

            return StoreProduct.findPrice(this)?.amountMicros
        }

        /**
         * Returns the class loader of the WebView implementation, using the public API from API 28
         * and reflection on older releases.
         */
        @JvmStatic
        fun getWebViewClassLoader(): ClassLoader {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return WebView.getWebViewClassLoader()
            }
            val factory: Any?
            try {
                // On older releases the provider factory comes from WebView's static getFactory,
                // made accessible first, and its class loader is the one wanted.
                val webViewFactoryClass = WebView::class.java
                val getFactoryMethod = webViewFactoryClass.getDeclaredMethod("getFactory")
                getFactoryMethod.setAccessible(true)
                factory = getFactoryMethod.invoke(null)
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
            return factory!!.javaClass.classLoader
        }

        // 長さが同じか、first が一文字長い二つの文字列を交互に連結する
        @JvmStatic
        fun interleave(first: String, second: String): String {
            // first may be as long as second or one character longer; anything else throws
            // IllegalArgumentException.
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            // The loop runs over first, so a leftover last character of first lands at the end:
            // "ace" with "bd" gives "abcde".
            for (index in 0 until first.length) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        /**
         * Accepts only ASCII digits, so signs, spaces and empty strings give null; a digit string
         * too large for Long also gives null through toLongOrNull.
         */
        @JvmStatic
        fun parseDigitsOrNull(s: String): Long? {
            if (s.length != 0) {
                for (index in 0 until s.length) {
                    if (s[index] !in '0'..'9') {
                        return null
                    }
                }
                return s.toLongOrNull()
            }
            return null
        }

        /**
         * Splits a version string into up to three numeric parts and its prerelease identifiers,
         * dropping build metadata; any other value type or malformed string throws
         * RuleEvaluationException.
         */
        @JvmStatic
        @Throws(RuleEvaluationException::class)
        fun parseSemver(value: RuleValue): com.google.android.gms.common.internal.t_2 {
            if (value !is StringValue) {
                throw RuleEvaluationException("operator 'rc.semverCompare' expected version strings, got $value")
            }
            val raw = value.value
            // Everything from the first '+' on is build metadata and is dropped before parsing.
            var version = raw.substringBefore('+')
            // Only the first '-' separates the prerelease, so any later dashes belong to the
            // identifiers.
            val dashIndex = version.indexOf('-')
            val prerelease: String?
            if (dashIndex < 0) {
                prerelease = null
            } else {
                val core = version.substring(0, dashIndex)
                prerelease = version.substring(dashIndex + 1)
                version = core
            }
            // split always returns at least one element, so an empty core becomes [""] and then
            // fails the digit check below.
            val parts = version.split(".")
            if (parts.isEmpty() || parts.size > 3) {
                throw RuleEvaluationException("operator 'rc.semverCompare' could not parse version '$raw'")
            }
            val numbers =
                    parts.map { part ->
                        parseDigitsOrNull(part)
                                ?: throw RuleEvaluationException("operator 'rc.semverCompare' could not parse version '$raw'")
                    }
            // Short versions are padded with zeros to three parts: "1.2-rc.1+b5" gives components
            // [1, 2, 0] and identifiers ["rc", "1"].
            val missing = 3 - numbers.size
            val zeros = ArrayList<Long>(missing)
            for (index in 0 until missing) {
                zeros.add(0L)
            }
            val components = numbers + zeros
            val identifiers: List<String> =
                    if (prerelease == null) {
                        emptyList()
                    } else {
                        // Each dot-separated identifier must be non-empty and use only ASCII
                        // letters, digits and '-'.
                        prerelease.split(".").map { identifier ->
                            if (identifier.isEmpty() ||
                                            identifier.any {
                                                it !in 'a'..'z' && it !in 'A'..'Z' && it !in '0'..'9' && it != '-'
                                            }
                            ) {
                                throw RuleEvaluationException("operator 'rc.semverCompare' could not parse version '$raw'")
                            }
                            identifier
                        }
                    }
            return com.google.android.gms.common.internal.t_2(identifiers, components)
        }

        /**
         * Parses "major.minor.patch" with an optional "-suffix"; null, blank or non-matching
         * input, including a two-part "1.2", gives null.
         */
        @JvmStatic
        fun parseVersion(version: String?): VersionNumber? {
            if (version != null && !version.isBlank()) {
                // Both the minor and patch groups are required, so "1.2.3-beta" gives 1, 2, 3 and
                // "beta", while "1.2.3" gets an empty suffix.
                val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(version)
                if (matcher.matches()) {
                    val major = matcher.group(1)
                    if (major != null) {
                        // A digit run too large for Int makes parseInt throw NumberFormatException
                        // instead of returning null.
                        val majorValue = Integer.parseInt(major)
                        val minor = matcher.group(2)
                        if (minor != null) {
                            val minorValue = Integer.parseInt(minor)
                            val patch = matcher.group(3)
                            if (patch != null) {
                                val patchValue = Integer.parseInt(patch)
                                val suffix = if (matcher.group(4) != null) matcher.group(4) else ""
                                return VersionNumber(majorValue, minorValue, patchValue, suffix)
                            }
                        }
                    }
                }
            }
            return null
        }

        /**
         * An IdentifiedProduct reports its productId; any other product falls back to id.
         */
        @JvmStatic
        fun StoreProduct.getProductId(): String =
                if (this is IdentifiedProduct) productId else id

        /**
         * Loads a typeface for the font queries and reports it to styleKey through the handler:
         * the blocking path returns the typeface or null, while the non-blocking path returns a
         * cached typeface or null and delivers the result later.
         */
        @JvmStatic
        fun loadFontFamily(
            context: Context,
            fallbackRequests: List<FontQuery>,
            style: Int,
            isBlocking: Boolean,
            timeout: Int,
            handler: Handler,
            styleKey: FontCallback,
        ): Typeface? {
            val handlerExecutor = com.google.android.gms.common.api.internal.i0_2(handler)
            val observer = FontResultDispatcher(17, styleKey, handlerExecutor)
            if (isBlocking) {
                // The blocking path takes exactly one query; more throws IllegalArgumentException
                // and an empty list fails the index below.
                if (fallbackRequests.size > 1) {
                    throw IllegalArgumentException(
                            "Fallbacks with blocking fetches are not supported for performance reasons"
                    )
                }
                val request = fallbackRequests[0]
                // The cache key is built from the style and a one-element list, so it lines up
                // with the key the non-blocking path makes for a single query.
                val key = FontWorker.cacheKey(style, Collections.unmodifiableList(arrayListOf(Objects.requireNonNull(request))))
                val cachedTypeface = FontWorker.typefaceCache.get(key) as Typeface?
                if (cachedTypeface != null) {
                    handlerExecutor.execute(CallbackRunnable(styleKey, cachedTypeface, false, 14))
                    return cachedTypeface
                }
                // A timeout of -1 fetches on the calling thread with no time limit.
                if (timeout == -1) {
                    val outcome =
                            FontWorker.fetchSync(
                                    context,
                                    Collections.unmodifiableList(arrayListOf(Objects.requireNonNull(request))),
                                    key,
                                    style
                            )
                    observer.dispatch(outcome)
                    return outcome.typeface
                }
                val task = FontFetchTask(key, context, request, style, 0)
                try {
                    val future = FontWorker.backgroundExecutor.submit(task)
                    val result =
                            try {
                                // Waits at most timeout milliseconds; a timeout is turned into
                                // InterruptedException so that it shares the failure path below.
                                future.get(timeout.toLong(), java.util.concurrent.TimeUnit.MILLISECONDS)
                            } catch (e: ExecutionException) {
                                // An ExecutionException is rethrown as RuntimeException and is not
                                // caught by the handler below.
                                throw RuntimeException(e)
                            } catch (e: InterruptedException) {
                                throw e
                            } catch (e: TimeoutException) {
                                throw InterruptedException("timeout")
                            }
                    val outcome = result as TypefaceOutcome
                    observer.dispatch(outcome)
                    return outcome.typeface
                } catch (e: InterruptedException) {
                    val callbackExecutor = observer.executor as com.google.android.gms.common.api.internal.i0_2
                    val callback = observer.callback as FontCallback
                    callbackExecutor.execute(com.google.android.gms.common.api.internal.e0_2(callback, -3, 2))
                    return null
                }
            }
            val key = FontWorker.cacheKey(style, fallbackRequests)
            val cachedTypeface = FontWorker.typefaceCache.get(key) as Typeface?
            if (cachedTypeface != null) {
                handlerExecutor.execute(CallbackRunnable(styleKey, cachedTypeface, false, 14))
                return cachedTypeface
            }
            val emptyQueue = FontReplyConsumer(observer, 0)
            // Under FontWorker.lock only one fetch runs per key: a later caller with the same key
            // joins the pending list and returns null.
            synchronized(FontWorker.lock) {
                val pendingReply = FontWorker.pendingReplies.get(key)
                if (pendingReply != null) {
                    pendingReply.add(emptyQueue)
                    return null
                }
                // The first caller registers a list holding its consumer, and later callers with
                // the same key attach to it.
                val pendingResults = ArrayList<FontReplyConsumer>()
                pendingResults.add(emptyQueue)
                FontWorker.pendingReplies.put(key, pendingResults)
            }
            val callable = FontFetchTask(key, context, fallbackRequests, style, 1)
            val executor = FontWorker.backgroundExecutor
            val reply = FontReplyConsumer(key, 1)
            // The reply goes to this thread's looper or, when the thread has none, to the main
            // looper, so the result is always delivered on a looper thread.
            val replyHandler =
                    if (Looper.myLooper() == null) Handler(Looper.getMainLooper()) else Handler()
            val replyRunnable = ReplyRunnable(20)
            replyRunnable.callable = callable
            replyRunnable.consumer = reply
            replyRunnable.handler = replyHandler
            // The fetch runs on the background executor and the result reaches styleKey only
            // through the pending consumers, so this call returns null.
            executor.execute(replyRunnable)
            return null
        }
    }
}
