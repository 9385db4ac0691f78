/*
 * Picks one of many three-argument callback bodies by kind and reinterprets the single captured
 * target for that branch. The branches cover: starting a text drag, measuring with a minimum
 * height or recording a height, forwarding errors, and composing text and list items. They also
 * cover back handling around movable content, releasing a lock or permits, handling paywall
 * results and relaunching, and changing a text field's selection or building its selection
 * modifier. Composable branches take the composer from the second argument and the change flags
 * from the third. The second constructor always yields kind 6.
 */
package app.coroutine

import base.ErrorCallback
import app.dispatch.LogLevel2 as Offering
import callbacks.PlaceWithState
import com.jernung.writeit.kor.R
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity
import elements.ModifierFactory
import items.ButtonItem
import items.ItemArgs
import layout.Measurable
import layout.MeasureScope
import list.ContentEntry
import list.ListEntry
import list.ListItems
import material.TextComposables
import model.OfferingSelection
import modifier.Modifier
import modifier.Modifiers
import navigation.BackHandlers
import paywall.PaywallArgs
import paywall.PurchaseResult
import paywall.StyleEntry
import paywall.StyleRegistry
import placement.PlacePlaceable
import platform.Locals
import pointer.PointerInputChange
import providers.ValueProvider
import resources.StringResources
import runtime.ComposerImpl
import runtime.ComposerValues
import app.remoteconfig.MutableState
import runtime.SnapshotState
import runtime.SnapshotStates
import selection.SelectionAdjustment
import selection.TextFieldSelectionManager
import shared.ContentSlot
import style.TextAlign
import sync.OwnedLock
import sync.OwnerContinuation
import sync.Permits
import text.HandleState
import text.TextDragObserver
import textfield.SetSelectionAction
import textinput.TextFieldValue
import textlayout.TextRanges
import ui.ContentAction
import ui.HeightState
import ui.SizeUpdater
import unit.Constraints
import unit.ConstraintsMath
import unit.Density
import unit.Dp
import unit.IntSize

class ComposeLambda3 : (Any?, Any?, Any?) -> Any? {
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The continuation is not stored; only the lock is kept, and the kind 6 branch needs nothing
     * else.
     */
    constructor(lock: OwnedLock, continuation: OwnerContinuation) {
        kind = 6
        target = lock
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        // Only the selection branch, kind 9, can clear this. Every other branch returns Unit or
        // its own result without reading it.
        var handled = true
        val captured = target
        when (kind) {
            0 -> {
                val observer = captured as TextDragObserver
                val change = o1 as PointerInputChange
                // The drag starts at the pointer's position with word adjustment, so the initial
                // selection covers whole words.
                observer.handler.startDrag(change.position, SelectionAdjustment.WORD)
                return Unit
            }

            1 -> {
                val heightProvider = captured as () -> Any?
                val scope = o as MeasureScope
                val measurable = o1 as Measurable
                val constraints = o2 as Constraints
                // A NaN Dp means no minimum, and 0 is used. Otherwise the value is rounded to
                // pixels and passed through constrainHeight with the constraints. For example, 48
                // dp at density 2 gives 96 px before the constraints apply.
                val minHeight = (heightProvider() as Dp).value
                val constraintsValue = constraints.value
                val height = ConstraintsMath.constrainHeight(
                    if (!Dp.areEqual(minHeight, Float.NaN)) scope.roundToPx(minHeight) else 0,
                    constraintsValue
                )
                // The child is measured with a copy of the incoming constraints that takes the
                // computed height, and the layout uses the child's own measured width and height.
                val placeable = measurable.measure(Constraints.copy(constraints.value, 0, 0, height, 0, 11))
                return scope.layout(placeable.width, placeable.height, emptyMap(), PlacePlaceable(placeable, 0))
            }

            2 -> {
                (captured as ErrorCallback).invoke(o as Throwable)
                return Unit
            }

            3 -> {
                var label = captured as String?
                val composer = o1 as ComposerImpl
                val flags = o2 as Int
                // shouldExecute gets bit 0 of flags and whether bits 0 and 4 together differ from
                // 16. When it declines, the group is skipped instead of emitting the text again.
                if (composer.shouldExecute(flags and 1, flags and 17 != 16)) {
                    // A null label falls back to the OK string resource. Each path opens its own
                    // replace group, so the resource lookup's slots stay apart from the other
                    // path.
                    if (label == null) {
                        composer.startReplaceGroup(-679042186)
                        label = StringResources.stringResource(R.string.OK, composer)
                    } else {
                        composer.startReplaceGroup(-679042837)
                    }
                    composer.end(false)
                    TextComposables.text(label, null, 0L, 0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261118)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val heightState = captured as HeightState
                val scope = o as MeasureScope
                val measurable = o1 as Measurable
                val constraints = o2 as Constraints
                val placeable = measurable.measure(constraints.value)
                val height = placeable.height
                // The height is written into the shared state during measurement, before layout,
                // so the placement block built from the same state sees the current value.
                heightState.height = height
                return scope.layout(placeable.width, height, emptyMap(), PlaceWithState(3, placeable, heightState))
            }

            5 -> {
                val slot = captured as ContentSlot
                val composer = o1 as ComposerImpl
                // The back action is rebuilt only when the slot changes or nothing is remembered
                // yet; otherwise the remembered instance is reused across recompositions.
                val changed = composer.changed(slot)
                var action = composer.rememberedValue()
                if (changed || action == ComposerValues.EMPTY) {
                    action = ContentAction(slot, 1)
                    composer.updateRememberedValue(action)
                }
                BackHandlers.handleBack(false, action as () -> Unit, composer, 0)
                // The movable group is keyed by the current value of the slot's key state, so
                // content composed under a key keeps its state when that key moves.
                composer.startMovableGroup(-1730732114, (slot.key as SnapshotState).getValue())
                ((slot.content as SnapshotState).getValue() as (ComposerImpl, Int) -> Unit).invoke(composer, 0)
                composer.end(false)
                return Unit
            }

            6 -> {
                val lock = captured as OwnedLock
                // The owner is reset to null before unlocking, so once the lock can be taken again
                // it no longer records the previous holder.
                OwnedLock.OWNER.set(lock, null)
                lock.unlock(null)
                return Unit
            }

            7 -> {
                (captured as Permits).release()
                return Unit
            }

            8 -> {
                val activity = captured as PaywallActivity
                val offering = o as Offering?
                val result = o1 as PurchaseResult?
                if (result != null) {
                    activity.setResult(-1, activity.f(result))
                }
                // Without an offering the activity finishes. With one, it relaunches the paywall
                // for that offering, unless the current args are null, which also finishes.
                if (offering != null) {
                    val args = activity.g()
                    if (args == null) {
                        activity.finish()
                    } else {
                        val launcher = activity.b
                        val styleId = args.styleId
                        // A known style id is looked up and registered again as a new entry, and
                        // the returned value becomes the style. An unknown id or a missing id
                        // leaves the style null.
                        val style: Int? = if (styleId != null) {
                            val entry = StyleRegistry.find(styleId.toInt())
                            if (entry != null) {
                                StyleRegistry.register(StyleEntry(entry.mode, entry.options))
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // The relaunch copies every setting from the current args and replaces
                        // only the offering selection and the style.
                        launcher.launch(
                            PaywallArgs(
                                args.entitlementId,
                                OfferingSelection(offering.identifier, null),
                                args.fonts,
                                args.displayDismissButton,
                                args.edgeToEdge,
                                args.launchedThroughSdk,
                                args.customVariables,
                                style
                            ),
                            null
                        )
                    }
                } else {
                    activity.finish()
                }
                return Unit
            }

            9 -> {
                val action = captured as SetSelectionAction
                var start = o as Int
                var end = o1 as Int
                val relativeToOriginal = o2 as Boolean
                // When offsets are not relative to the original text, both ends are mapped from
                // transformed to original positions.
                if (!relativeToOriginal) {
                    start = action.offsetMapping.transformedToOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = action.offsetMapping.transformedToOriginal(end)
                }
                if (action.enabled) {
                    val selection = action.value.selection
                    // The current selection is packed into one Long, with start in the upper 32
                    // bits and end in the lower 32, so start 2 and end 5 is (2 shl 32) or 5.
                    // Asking for the range already selected returns false.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xFFFFFFFFL).toInt()) {
                        // Both ends must lie within 0 to text length. With text of length 4, (1,
                        // 4) passes; (1, 5) fails, which hides the toolbar and handles and returns
                        // false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= action.value.annotatedString.text.length) {
                            // A non-empty range in transformed offsets enters selection mode. A
                            // collapsed range or an original-relative call hides the toolbar and
                            // handles instead. Either way, the new selection is sent through
                            // onValueChange with the same text.
                            if (!relativeToOriginal && start != end) {
                                action.manager.enterSelectionMode(true)
                            } else {
                                val manager = action.manager
                                manager.setToolbarShown(false)
                                manager.setHandleState(HandleState.None)
                            }
                            action.state.onValueChange.invoke(
                                TextFieldValue(action.value.annotatedString, TextRanges.of(start, end), null)
                            )
                        } else {
                            val manager = action.manager
                            manager.setToolbarShown(false)
                            manager.setHandleState(HandleState.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }

            10 -> {
                val manager = captured as TextFieldSelectionManager
                val modifier = o as Modifier
                val composer = o1 as ComposerImpl
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(Locals.LocalDensity) as Density
                // Three remembered slots are read in a fixed order: size state, provider, then
                // updater. The order must match on every composition, because rememberedValue
                // returns the next slot in sequence.
                var sizeSlot = composer.rememberedValue()
                if (sizeSlot == ComposerValues.EMPTY) {
                    sizeSlot = SnapshotStates.mutableStateOf(IntSize(0L))
                    composer.updateRememberedValue(sizeSlot)
                }
                val size = sizeSlot as MutableState<Any?>
                val managerChanged = composer.changedInstance(manager)
                var providerSlot = composer.rememberedValue()
                // The provider is recreated when a different manager instance arrives, and the
                // updater when density changes. Both share the same size state.
                if (managerChanged || providerSlot == ComposerValues.EMPTY) {
                    providerSlot = ValueProvider(12, manager, size)
                    composer.updateRememberedValue(providerSlot)
                }
                val provider = providerSlot as () -> Any?
                val densityChanged = composer.changed(density)
                var updaterSlot = composer.rememberedValue()
                if (densityChanged || updaterSlot == ComposerValues.EMPTY) {
                    updaterSlot = SizeUpdater(density, size, 1)
                    composer.updateRememberedValue(updaterSlot)
                }
                // One modifier built from the provider and the updater is appended to the incoming
                // modifier.
                val result = Modifiers.then(modifier, ModifierFactory(14, provider, updaterSlot as (Any?) -> Any?))
                composer.end(false)
                return result
            }

            11 -> {
                val item = captured as ButtonItem
                val composer = o1 as ComposerImpl
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 1, flags and 17 != 16)) {
                    TextComposables.text(item.label, null, 0L, 0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261118)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Any kind not matched above lands here. The captured entry must be a
                // ContentEntry, or the cast below throws.
                val entry = captured as ListEntry
                val composer = o1 as ComposerImpl
                val flags = o2 as Int
                // Same flag test as the text branches: when shouldExecute declines, the group is
                // skipped and the item is not composed again.
                if (composer.shouldExecute(flags and 1, flags and 17 != 16)) {
                    ListItems.item(ItemArgs((entry as ContentEntry).content), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
