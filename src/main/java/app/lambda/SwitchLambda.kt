/*
 * Implements one zero-argument function object whose body is chosen by caseIndex: each case casts
 * captured to the type it expects and runs a short action, so a caseIndex paired with a captured
 * value of another type fails with a ClassCastException. Most cases do small jobs, such as
 * clearing a flag, posting a task, fetching a service or value, or testing a state pair, and
 * return Unit or the fetched value. Case 13 is the largest: it decodes an image stream into a
 * BitmapDrawable in two passes, with EXIF orientation and size-driven sampling. Any caseIndex
 * outside 0 to 24 falls through to refreshing a SignalReader.
 */
package app.lambda

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.g0_2


import buffer.Buffers
import buffer.PeekSource

import app.functions.AlphaValue

import closing.Closeables

import com.google.protobuf.k3_2
import com.ironsource.bj_2

import common.ResultUtils

import coords.CoordinatesUtil

import decode.BitmapDecoder
import decode.DecodeResult
import decode.DensitySize
import decode.ExceptionCatchingSource
import decode.ExifData
import decode.ExifInputStream
import decode.ExifSupport
import decode.FilterPaint

import diagnostics.Preconditions

import dimensions.DimensionUtils

import app.executors.TextLayoutUtils

import exif.ExifReader

import factory.InstanceHolder
import factory.InstanceSource

import filestore.FileStore

import files.FileNames

import support.ProviderHost

import image.ImageRequestState

import input.InputViewRef

import java.io.File

import kotlin.jvm.internal.Lambda

import layout.NodeState
import layout.SlotStateHolder

import managed.ManagedStore

import modifier.RequestFactory

import node.TreeNode

import ordinals.OrdinalMap

import owner.ProviderOwner

import platform.ScopeHolder
import platform.StoreHolder
import platform.ViewHost
import platform.ViewMetrics
import platform.ViewportInfo

import popup.VariantPayload

import app.credentials.playservices.PlayServicesLambda

import results.NodeResult

import signals.SignalReader

import sizing.ImageSize

import state.StateHolder

import tasks.AppLogger
import tasks.TouchMoveEvent

import textinput.InputTarget

import transition.TransitionState

import units.PackedValue

import util.ComparatorUtils

import values.ValueProvider
import values.ValueSlot

import vectors.ItemVector
import vectors.VectorView

import visibility.ExitPhase

/**
 * Pairs one captured object with a case number; both are fixed at construction, so each instance
 * always runs the same branch on every invoke.
 */
class SwitchLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), AlphaValue {
    /**
     * Returns the case's own value, or Unit for cases that only have side effects.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                val dispatcher = captured as PositionedDispatcher
                // Clears the pending callback before dispatching, so a callback scheduled during
                // dispatch is not overwritten by a stale reference.
                dispatcher.pendingCallback = null
                Trace.beginSection("OnPositionedDispatch")
                // endSection sits in finally so the trace section is closed even when dispatch
                // throws, which keeps begin and end calls paired.
                try { dispatcher.dispatchOnPositioned() } finally { Trace.endSection() }
                Unit
            }
            1 -> {
                val instanceSource = captured as InstanceSource
                InstanceHolder(instanceSource)
            }
            2 -> {
                val stateHolder = captured as StateHolder
                val unit = Unit
                // The same Unit instance is written to the invalidation state and returned.
                stateHolder.invalidation.setValue(unit)
                unit
            }
            3 -> {
                val host = captured as ProviderHost
                host.taskExecutor().execute(bj_2(host, 20)); Unit
            }
            4 -> {
                ((captured as InputViewRef).view as View).context
                    .getSystemService("input_method") as InputMethodManager
            }
            5 -> {
                val target = captured as InputTarget
                // The false argument makes the connection a non-full editor, so it does not keep
                // its own editable text.
                BaseInputConnection(target.view, false)
            }
            6 -> {
                val owner = captured as ProviderOwner
                owner.taskExecutor().execute(bj_2(owner, 26)); Unit
            }
            7 -> {
                val slot = captured as ValueSlot
                slot.value
            }
            8 -> {
                val provider = captured as ValueProvider
                provider.provideValue()
            }
            9 -> {
                val file = captured as File
                // Removal happens under FileStore.lock so it cannot interleave with other code
                // that uses that lock on activePaths.
                synchronized(FileStore.lock) { FileStore.activePaths.remove(file.absolutePath) }; Unit
            }
            10 -> {
                val event = captured as TouchMoveEvent
                event.release(); Unit
            }
            11 -> {
                val function = captured as AlphaValue
                // Delegates to another AlphaValue and passes its result through unchanged.
                function.invoke()
            }
            12 -> {
                val factory = captured as RequestFactory
                // Reading the lazy value creates the request state on first use and returns the
                // same value afterwards.
                factory.lazyRequestState.getValue() as ImageRequestState
            }
            13 -> {
                // Decodes the image: reads bounds first, applies EXIF flip/rotation and density scaling
                val decoder = captured as BitmapDecoder
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.options
                val source = decoder.source
                // The wrapper records a read failure in its exception field, and that field is
                // checked after each decode step so a recorded error is thrown.
                val catchingSource = ExceptionCatchingSource(source.openSource())
                val input = Buffers.buffer(catchingSource)
                options.inJustDecodeBounds = true
                // The bounds-only pass reads through a PeekSource over input rather than input
                // itself, and fills outWidth, outHeight, outMimeType and outConfig without
                // building a bitmap.
                BitmapFactory.decodeStream(k3_2(Buffers.buffer(PeekSource(input)), 2), null, options)
                catchingSource.exception?.let { throw it }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                val exifPolicy = OrdinalMap.ordinalOf(2)
                // A policy of 0 skips EXIF, 1 reads it only for MIME types listed in ExifSupport,
                // and 2 always reads it; any other ordinal throws.
                val exifData = when {
                    exifPolicy == 0 -> ExifData.NONE
                    exifPolicy == 1 && (mimeType == null || !ExifSupport.mimeTypes.contains(mimeType)) -> ExifData.NONE
                    exifPolicy == 1 || exifPolicy == 2 -> {
                        val parser = ExifInputStream(k3_2(Buffers.buffer(PeekSource(input)), 2))
                        val exifInterface = ExifReader(parser)
                        // A missing or unparsable Orientation tag falls back to 1, which gives no
                        // flip and no rotation.
                        val orientation = exifInterface.getAttribute("Orientation")?.let { tag ->
                            try { tag.intValue(exifInterface.byteOrder) } catch (e: NumberFormatException) { 1 }
                        } ?: 1
                        // EXIF orientations 2, 4, 5 and 7 are the mirrored ones; for example 7
                        // sets isFlipped and, below, a 90-degree rotation.
                        val isFlipped = (orientation == 2) || (orientation == 7) || (orientation == 4) || (orientation == 5)
                        // The tag is parsed a second time with the same fallback; 3 and 4 map to
                        // 180, 5 and 8 to 270, 6 and 7 to 90, and anything else to 0.
                        val rotationAngle = when (exifInterface.getAttribute("Orientation")?.let { tag ->
                            try { tag.intValue(exifInterface.byteOrder) } catch (e: NumberFormatException) { 1 }
                        } ?: 1) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        ExifData(isFlipped, rotationAngle)
                    }
                    else -> throw g0_2(0)
                }
                val rotation = exifData.rotationDegrees
                val flipped = exifData.isFlipped
                catchingSource.exception?.let { throw it }
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val premultiplied = decodeOptions.premultiplied
                val context = decodeOptions.context
                val size = decodeOptions.size
                options.inPremultiplied = premultiplied
                var bitmapConfig = decodeOptions.config
                // A transformed image is redrawn through a Canvas further down, which a HARDWARE
                // bitmap cannot back, so a null or hardware config becomes ARGB_8888.
                if (flipped || rotation > 0) {
                    if (bitmapConfig == null || TextLayoutUtils.isHardware(bitmapConfig)) {
                        bitmapConfig = Bitmap.Config.ARGB_8888
                    }
                }
                // RGB_565 is used only for JPEG input, which has no alpha channel, and only when
                // the config would otherwise be ARGB_8888.
                if (decodeOptions.preferRgb565 &&
                    bitmapConfig == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    bitmapConfig = Bitmap.Config.RGB_565
                }
                // On API 26 and above, a wide-gamut RGBA_F16 source keeps that config unless a
                // HARDWARE bitmap was requested.
                options.inPreferredConfig = if (
                    sdkInt >= 26 &&
                    options.outConfig == Bitmap.Config.RGBA_F16 &&
                    bitmapConfig != Bitmap.Config.HARDWARE
                ) Bitmap.Config.RGBA_F16
                else bitmapConfig
                val metadata = source.metadata()
                // For a density-tagged source requested at original size, the full image is
                // decoded and BitmapFactory scales it from the source density to the screen
                // density.
                if (metadata is DensitySize && size == ImageSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val width = options.outWidth
                    if (width > 0) {
                        val height = options.outHeight
                        if (height > 0) {
                            // For 90 and 270 degrees the width and height are swapped, so the
                            // target is compared with the image as it will be shown.
                            val scaledWidth = if (rotation != 90 && rotation != 270) width else height
                            val scaledHeight = if (rotation != 90 && rotation != 270) height else width
                            val scale = decodeOptions.scale
                            val dstWidth = if (size == ImageSize.ORIGINAL) scaledWidth
                            else DimensionUtils.toPx(size.width, scale)
                            val dstHeight = if (size == ImageSize.ORIGINAL) scaledHeight
                            else DimensionUtils.toPx(size.height, scale)
                            // Ratios round down to a power of two; for example a 3000x4000
                            // oriented image with a 500x500 target gives highestOneBit(6)=4 and
                            // highestOneBit(8)=8.
                            val widthRatio = Integer.highestOneBit(scaledWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(scaledHeight / dstHeight)
                            var inSampleSize =
                                when (OrdinalMap.ordinalOf(scale)) {
                                    0 -> Math.min(widthRatio, heightRatio)
                                    1 -> Math.max(widthRatio, heightRatio)
                                    else -> throw g0_2(0)
                                }
                            // A source smaller than the target gives a ratio of 0, which is raised
                            // to 1, the smallest sample size BitmapFactory accepts.
                            if (inSampleSize < 1) {
                                inSampleSize = 1
                            }
                            options.inSampleSize = inSampleSize
                            // The remaining scale after sampling; with inSampleSize 4 the example
                            // gives 500/750 ≈ 0.667 for width and 500/1000 = 0.5 for height.
                            val widthDensityChange = dstWidth / (scaledWidth / inSampleSize.toDouble())
                            val heightDensityChange = dstHeight / (scaledHeight / inSampleSize.toDouble())
                            // The choice mirrors the sample-size choice: ordinal 0 takes the
                            // larger factor (0.667 in the example) so the target is covered, and
                            // ordinal 1 takes the smaller so the image fits.
                            var densityScale = when (OrdinalMap.ordinalOf(scale)) {
                                0 -> Math.max(widthDensityChange, heightDensityChange)
                                1 -> Math.min(widthDensityChange, heightDensityChange)
                                else -> throw g0_2(0)
                            }
                            // With noUpscale set, a factor above 1 is clamped to 1, which also
                            // turns density scaling off below.
                            if (decodeOptions.noUpscale && densityScale > 1.0) {
                                densityScale = 1.0
                            }
                            val unscaled = densityScale == 1.0
                            options.inScaled = !unscaled
                            if (!unscaled) {
                                // BitmapFactory scales by inTargetDensity/inDensity, so pinning
                                // one side at Int.MAX_VALUE lets the other carry the fractional
                                // factor with fine precision; 0.667 gives a target of
                                // round(MAX*0.667).
                                if (densityScale > 1.0) {
                                    options.inDensity = ComparatorUtils.round(Int.MAX_VALUE / densityScale)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = ComparatorUtils.round(Int.MAX_VALUE * densityScale)
                                }
                            }
                        } else {
                            // Without a positive height there is nothing to scale against, so the
                            // image is decoded as is.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // The main decode reads input itself; on any throwable the input is closed with
                // that error attached and the error is rethrown.
                val decodedBitmap = try {
                    BitmapFactory.decodeStream(k3_2(input, 2), null, options)
                } catch (e: Throwable) {
                    Closeables.closeFinally(input, e)
                    throw e
                }
                input.close()
                // Checked after closing so a read error recorded during decode surfaces even when
                // BitmapFactory returned a partial result.
                catchingSource.exception?.let { throw it }
                var bitmap: Bitmap =
                    decodedBitmap
                        ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // The bitmap's density is set to the screen density so the drawable is not scaled
                // again when drawn.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (flipped || rotation > 0) {
                    val matrix = Matrix()
                    val x = bitmap.width / 2f
                    val y = bitmap.height / 2f
                    // The flip is applied before the rotation, both around the bitmap's center.
                    if (flipped) {
                        matrix.postScale(-1f, 1f, x, y)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), x, y)
                    }
                    val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    // Rotating around the center can move the bounds into negative coordinates;
                    // the mapped rectangle is shifted back so its top-left lands at 0,0 in the new
                    // bitmap.
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0f || rect.top != 0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    // A 90 or 270-degree result swaps width and height; a bitmap with no reported
                    // config gets ARGB_8888.
                    val rotated =
                        if (rotation == 90 || rotation == 270) {
                            Bitmap.createBitmap(
                                bitmap.height,
                                bitmap.width,
                                bitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        } else {
                            Bitmap.createBitmap(
                                bitmap.width,
                                bitmap.height,
                                bitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        }
                    val canvas = Canvas(rotated)
                    canvas.drawBitmap(bitmap, matrix, FilterPaint.paint)
                    // The source bitmap is recycled once drawn, so only the transformed copy is
                    // used afterwards.
                    bitmap.recycle()
                    bitmap = rotated
                }
                val bitmapDrawable = BitmapDrawable(
                    context.resources,
                    bitmap
                )
                // The flag is true when the image was sampled or density-scaled, that is, not
                // decoded at its stored pixel size.
                DecodeResult(
                    bitmapDrawable,
                    options.inSampleSize > 1 || options.inScaled
                )
            }
            14 -> {
                val nodeState = captured as NodeState
                // The composition is deactivated only when the active state reads false; a null
                // composition is skipped.
                if (!(nodeState.activeState.getValue() as Boolean)) {
                    nodeState.composition?.deactivate()
                }
                Unit
            }
            15 -> {
                val slotState = (captured as SlotStateHolder).state()
                val root = slotState.root
                val childCount = ((root.children() as VectorView).vector as ItemVector).size
                // Work runs only when the root's child count differs from the last known count.
                if (slotState.knownChildCount != childCount) {
                    val slotMap = slotState.slotMap
                    val values = slotMap.values
                    val metadata = slotMap.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Marks every occupied slot of the map for recomposition
                        while (true) {
                            var slot = metadata[i]
                            // Each metadata long holds eight one-byte slot tags; groups whose bits
                            // match this mask test are skipped without looking at single bytes.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 slots for every group before lastIndex and 7 for the
                                // group at lastIndex, since ushr 31 of the inverted difference is
                                // 1 only when the difference is 0; that shorter group ends the
                                // loop.
                                val slotsInGroup = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slotsInGroup) {
                                    // A low byte below 128 marks an occupied slot, whose value at
                                    // index i*8+j is a NodeState that is then forced to recompose.
                                    if ((slot and 0xffL) < 128L) {
                                        (values[(i shl 3) + j] as NodeState).forceRecompose = true
                                    }
                                    slot = slot shr 8
                                }
                                if (slotsInGroup != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // A tree with a lookahead root gets a lookahead remeasure, otherwise a normal
                    // one; each request is skipped when that kind of measure is already pending.
                    if (root.lookaheadRoot != null) {
                        if (!root.layoutState.isLookaheadMeasurePending) {
                            TreeNode.requestLookaheadRemeasure(root, false, 7)
                        }
                    } else if (!root.isMeasurePending()) {
                        TreeNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            16 -> {
                val file = (captured as PlayServicesLambda).invoke() as File
                // Any file whose extension is not preferences_pb is rejected before use.
                if (FileNames.extension(file) != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                    )
                }
                val absoluteFile = file.absoluteFile
                absoluteFile
            }
            17 -> {
                val layoutState = (captured as TreeNode).layoutState
                // Both the measure pass and, when present, the lookahead pass are marked for
                // relayout.
                layoutState.measurePass.needsRelayout = true
                val lookahead = layoutState.lookaheadPass
                if (lookahead != null) {
                    lookahead.needsRelayout = true
                }
                Unit
            }
            18 -> {
                AppLogger.shutdown(
                    (captured as ScopeHolder).scope,
                    null
                ); Unit
            }
            19 -> Unit
            20 -> {
                val view = (captured as ViewHost).view
                // When the two packed zero values compare equal the view is measured directly;
                // otherwise a ViewportInfo is built from a zero packed size converted for the
                // view's context.
                val viewportInfo = if (PackedValue.sameValue(0L, 0L)) {
                    ViewMetrics.measure(view)
                } else {
                    val coord = ResultUtils.forContext(view.context).toSize(
                        CoordinatesUtil.pack(0L)
                    )
                    ViewportInfo(
                        0L,
                        coord
                    )
                }
                viewportInfo
            }
            21 -> {
                val store = (captured as StoreHolder).entry.store as ManagedStore
                // A released store is never entered; an entered store that enters again is
                // reported but still gets onEnter and stays marked as entered.
                if (!store.released) {
                    if (store.entered) {
                        Preconditions.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.onEnter()
                    store.entered = true
                }
                Unit
            }
            22 -> captured as NodeResult
            23 -> {
                val transitionState = captured as TransitionState
                // True only when the current and the target state are both PostExit, that is, the
                // exit transition has finished.
                transitionState.currentState() == ExitPhase.PostExit &&
                    transitionState.targetState.getValue() == ExitPhase.PostExit
            }
            24 -> {
                val payload = captured as VariantPayload
                // True only when the popup has attached coordinates and a known content size.
                val coordinates = VariantPayload.coordinatesOf(payload)
                (if (coordinates != null && coordinates.isAttached()) coordinates else null) != null &&
                    payload.getPopupContentSize_bOM6tXw() != null
            }
            else -> {
                (captured as SignalReader).refresh(); Unit
            }
        }
}
