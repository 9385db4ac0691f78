/*
 * Packs many unrelated two-argument callbacks into one Function2, with the behaviour chosen by the
 * kind given at construction. Each branch casts p1 and p2 to the types it expects, so pairing a
 * kind with the wrong arguments throws ClassCastException. Kinds 0 to 3 are fold steps over
 * context elements: merging into a context, counting or picking MeasurementUploadManager elements,
 * and collecting them into a VariantPayload. The remaining kinds forward to modifier builders,
 * Composer-driven bodies, MoneyField size queries, saved-state collection and a string key
 * builder.
 */
package app.context

import d1.i0_2 as Composer
import d1.h_2 as ComposerUtils
import app.remoteconfig.MeasurementUploadManager
import app.remoteconfig.updateContext
import app.layout.aspect.AspectRatio
import app.dispatch.CheckpointRequest
import app.iap.ImageResources
import app.dradenex.components.ComponentBorder
import borders.BorderModifiers
import checkpoints.CheckpointService
import com.jernung.writeit.kor.R
import content.ContentViews
import coords.CoordinatesUtil
import currency.VirtualCurrency
import drawing.ShapeModifiers
import fields.MoneyField
import functions.Function2
import modifiers.Alignments
import androidx.compose.ui.Modifier as BaseModifier
import androidx.compose.ui.Modifier as ConditionalScope
import modifiers.ModifierResolver
import nodes.NodeSetters
import payloads.VariantPayload
import paywall.PaywallPresenter
import paywall.PurchaseParams
import ranges.RandomRange
import rowlayout.Arrangements
import rowlayout.MeasurementApp
import rowlayout.RowPolicies
import saving.ComposeScope
import saving.RegistryHolder
import saving.StateHolder
import screens.ScreenContents
import widgets.IconView
import widgets.LoadingIndicator
import widgets.RotationState
import widgets.ShapeSpec

class ContextOperations(val kind: Int) : Function2 {

    /**
     * The first argument is discarded; only kind selects the branch.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // CombinedContext.plus uses this as its fold step. Each incoming element first evicts
            // any element with the same key, so the newer one replaces it.
            0 -> {
                val acc = p1 as Context2
                val element = p2 as ContextElement
                val removed = acc.minusKey(element.key)
                if (removed === EmptyContext) return element
                // keep the interceptor last in the context
                val interceptor = removed[InterceptorKey] as Interceptor? ?: return CombinedContext(
                    element,
                    removed
                )
                val left = removed.minusKey(InterceptorKey)
                if (left === EmptyContext) return CombinedContext(interceptor, element)
                return CombinedContext(
                    interceptor,
                    CombinedContext(element, left)
                )
            }

            // Counts managers while remembering a sole one. Starting from 0, the first manager
            // replaces the count with itself. A later manager finds a non-Int accumulator, treats
            // it as 1 and returns 2, and each further manager adds 1. Other elements pass the
            // accumulator through, so one manager yields that manager and three yield 3.
            1 -> {
                val element = p2 as ContextElement
                return if (element !is MeasurementUploadManager) p1 else {
                    val result = p1 as? Int ?: 1
                    if (result == 0) element else result + 1
                }
            }

            2 -> {
                val found = p1 as MeasurementUploadManager?
                if (found != null) return found
                val element = p2 as ContextElement
                // A manager already found is kept; otherwise the element is taken if it is a
                // manager.
                return if (element is MeasurementUploadManager) element else null
            }

            // Each manager gets the payload's context and is then stored at the next index. The
            // payload's values and elements must have room for every manager the fold meets.
            3 -> {
                val cur = p1 as VariantPayload
                val element = p2 as ContextElement
                if (element is MeasurementUploadManager) {
                    element.updateContext(cur.context)
                    val index = cur.index
                    cur.values[index] = Unit
                    cur.index = index + 1
                    cur.elements[index] = element
                }
                return cur
            }

            // Reducer steps on Double values: kind 4 keeps the larger and kind 5 the smaller.
            4 -> return kotlin.math.max(p1 as Double, p2 as Double)
            5 -> return kotlin.math.min(p1 as Double, p2 as Double)
            6 -> {
                val type = p1 as ConditionalScope
                val viewedAd = p2 as AspectRatio
                return CheckpointService.applyAspect(type, viewedAd)
            }

            // Saves every registry into holder.savedStates. A non-empty map from save() is stored
            // under the registry's key, and an empty one removes that key. The result is null when
            // savedStates ends up empty.
            7 -> {
                p1 as ComposeScope
                val holder = p2 as StateHolder
                val saved = holder.savedStates
                val registries = holder.registries
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // metadata packs one byte per slot, eight slots per Long, and the loop covers
                // groups 0 through lastGroup.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // skip groups without any occupied slot
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // Yields 8 for groups before lastGroup and 7 for lastGroup itself.
                            // With lastGroup 2, group 1 gives (-1).inv() ushr 31 = 0, so 8. Group
                            // 2 gives (0).inv() ushr 31 = 1, so 7.
                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // A slot is processed only when its low byte is below 128.
                                // Shifting by 8 afterwards brings the next slot's byte down.
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val map = (values[index] as RegistryHolder).save()
                                    if (map.isEmpty()) {
                                        saved.remove(key)
                                    } else {
                                        saved.put(key, map)
                                    }
                                }
                                word = word shr 8
                            }
                            // Only the last group is short, so the scan ends there.
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                return if (saved.isEmpty()) null else saved
            }

            8 -> {
                // Returns the second argument unchanged.
                p1 as ComposeScope
                return p2
            }

            // Run-or-skip gate: the low bit of pack, and whether its two low bits differ from 2,
            // go to shouldRun. When it runs, IconView.show draws R.drawable.error loaded through
            // ImageResources; otherwise the composer skips the group.
            9 -> {
                val vips = p1 as Composer
                val pack = p2 as Int
                if (vips.shouldRun(pack and 1, (pack and 3) != 2)) {
                    IconView.show(
                        ImageResources.load(R.drawable.error, vips),
                        null,
                        null,
                        0,
                        vips,
                        56,
                        12
                    )
                } else {
                    vips.skip()
                }
                return Unit
            }

            // Same gate as kind 9, with nothing drawn when it runs; kind 15 behaves the same.
            10 -> {
                val blend = p1 as Composer
                val alpha = p2 as Int
                if (blend.shouldRun(alpha and 1, (alpha and 3) != 2)) {

                } else {
                    blend.skip()
                }
                return Unit
            }

            // Kinds 11, 12 and 24 render fixed content, each passing ComposerUtils.flags(1) as its
            // flags.
            11 -> {
                val sortedSet = p1 as Composer
                ScreenContents.primary(ComposerUtils.flags(1), sortedSet)
                return Unit
            }

            12 -> {
                val composer = p1 as Composer
                ScreenContents.secondary(ComposerUtils.flags(1), composer)
                return Unit
            }

            13 -> {
                val type = p1 as ConditionalScope
                val viewedAd = p2 as ShapeSpec
                return ShapeModifiers.withShape(type, viewedAd.shape, null)
            }

            // Builds a PaywallPresenter from the request and the purchase parameters.
            14 -> {
                val purchases = p1 as CheckpointRequest
                val errorPresenter = p2 as PurchaseParams
                return PaywallPresenter(purchases, errorPresenter)
            }

            15 -> {
                val att = p1 as Composer
                val container = p2 as Int
                if (att.shouldRun(container and 1, (container and 3) != 2)) {

                } else {
                    att.skip()
                }
                return Unit
            }

            // Emits one layout node whose measure policy comes from RowPolicies with the standard
            // arrangement and vertical alignment. The node holds a LoadingIndicator as its child.
            16 -> {
                val visibleMap = p1 as Composer
                val f_Dep = p2 as Int
                if (visibleMap.shouldRun(f_Dep and 1, (f_Dep and 3) != 2)) {
                    val inflater = MeasurementApp.fill(BaseModifier, 1.0F)
                    val zoomIdx = Alignments.vertical
                    val lpW = RowPolicies.measurePolicy(Arrangements.standard, zoomIdx, visibleMap, 54)
                    val lpH = visibleMap.keyHash.hashCode()
                    val f = visibleMap.currentLocals()
                    val bal = ModifierResolver.resolve(visibleMap, inflater)
                    val factory = NodeSetters.factory
                    // Order matters here. The node is started first, then created while inserting
                    // or reused otherwise. Its policy, locals, hash, defaults and modifier are set
                    // before the child is emitted, and endNode closes it last.
                    visibleMap.startNode()
                    if (visibleMap.inserting) {
                        visibleMap.createNode(factory)
                    } else {
                        visibleMap.useNode()
                    }
                    ComposerUtils.update(visibleMap, lpW, NodeSetters.setPolicy)
                    ComposerUtils.update(visibleMap, f, NodeSetters.setLocals)
                    ComposerUtils.update(visibleMap, lpH, NodeSetters.setHash)
                    ComposerUtils.runSetter(visibleMap, NodeSetters.setDefaults)
                    ComposerUtils.update(visibleMap, bal, NodeSetters.setModifier)
                    val `val` = (0)
                    LoadingIndicator.show(null, 0L, 0F, 0L, 0, 0F, visibleMap, `val`, 63)
                    visibleMap.endNode(true)
                } else {
                    visibleMap.skip()
                }
                return Unit
            }

            17 -> {
                val type = p1 as ConditionalScope
                val viewedAd = p2 as ComponentBorder
                return BorderModifiers.withBorder(type, viewedAd, null, null, 14)
            }

            18 -> {
                p1 as ComposeScope
                val posMap = p2 as RandomRange
                val current = posMap.current
                return current.floatValue()
            }

            // Kinds 19 to 22 ask MoneyField for min width, max width, min height and max height
            // for the Int in p2.
            19 -> {
                val localView = p1 as MoneyField
                val localViewId = p2 as Int
                val view = localView.minWidthFor(localViewId)
                return view
            }

            20 -> {
                val owner = p1 as MoneyField
                val lifecycleOwner = p2 as Int
                val result = owner.maxWidthFor(lifecycleOwner)
                return result
            }

            21 -> {
                val localLifecycleOwner = p1 as MoneyField
                val localTag = p2 as Int
                val tag = localLifecycleOwner.minHeightFor(localTag)
                return tag
            }

            22 -> {
                val pair = p1 as MoneyField
                val type = p2 as Int
                return pair.maxHeightFor(type)
            }

            23 -> {
                p1 as ComposeScope
                val localRotation = p2 as RotationState
                // Builds the list [level, current, target] from the rotation state, with current
                // and target read as floats.
                val array = arrayOfNulls<Float>(3)
                array[0] = localRotation.level
                array[1] = localRotation.current.floatValue()
                val `val` = localRotation.target
                array[2] = `val`.floatValue()
                val floats = CoordinatesUtil.toList(array)
                return floats
            }

            24 -> {
                val composer = p1 as Composer
                ContentViews.render(ComposerUtils.flags(1), composer)
                return Unit
            }

            else -> {
                val count = p1 as Int
                val virtualCurrency = p2 as VirtualCurrency
                return virtualCurrency.code + "_" + virtualCurrency.name + "_" + count
            }
        }
    }
}
