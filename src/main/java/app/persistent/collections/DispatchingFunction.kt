/*
 * Acts as a single callable that takes one argument and does one of about thirty unrelated jobs,
 * chosen by the kind number fixed at construction. The jobs include rendering collections, map
 * entries and edit commands as text, filling accessibility semantics, forwarding and logging
 * purchase errors, clamping a paywall scroll offset, releasing and re-attaching pooled web views,
 * writing price and tag JSON, recovering corrupted session data, drawing a drawable, recording
 * snapshot reads, pruning daily usage prefs, and picking navigation transitions. Each call casts
 * the captured receiver and the argument to the types its branch expects. The object holds no
 * state besides those two fields, so one instance can be invoked any number of times.
 */
package app.persistent.collections

import accessibility.AccessibilityRequest
import app.coroutine.CustomerCenterActionLambda
import actions.ErrorAction
import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.ContentScope
import animation.TransitionPair
import animation.Transitions
import billing.PricedProduct
import app.purchases3.PurchasesBridge
import collection.ReadValueMap
import com.jernung.writeit.kor.R
import coroutines.CancellableTask
import datastore.DataCorruptionException
import drawing.DrawingScope
import errors.ErrorHandler
import events.NodeWrapper
import format.LogFormat
import graphics.CanvasInterop
import handlers.ErrorCallback
import app.ui.modifier.ImageError
import input.InputEvent
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import json.JsonArrayWriter
import json.JsonObjectWriter
import json.JsonValue
import json.JsonValues
import logging.ListenerOwner
import logging.LogConfig
import logging.LogIntent
import logging.LogIntentSwitch
import logging.LogUtils
import app.screen.MappingFunction
import messages.LogMessageLambda
import modifiers.ContextAwareNode
import navigation.Destination
import navigation.OverlayDestination
import nodes.CompositionLocals
import offerings.ProductEntry
import offsets.OffsetLambda
import orchestration.ListenerHolder
import app.iap.DispatchLambda
import paywall.JsonWriters
import prefs.MutablePrefs
import prefs.PrefKey
import purchases.ErrorForwarder
import app.dispatch.LogLevel
import purchases.PurchasesError
import purchases.PurchasesErrorCode
import purchases.ReceiptErrorCallback
import purchases.StoredResult
import restore.RestoreCallback
import screens.PaywallScreen
import selection.HandleAnchor
import selection.HandleInfo
import selection.HandlePositionProvider
import selection.SelectionKeys
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import sequences.ItemSequence
import sequences.SequenceOps
import sessions.SessionData
import sessions.SessionDataSerializer
import snapshots.SnapshotObserver
import text.Strings
import textfield.HandleType
import app.paywall4.PaywallViewState
import textinput.CommitTextCommand
import textinput.ComposingRegionCommand
import textinput.DeleteAllCommand
import textinput.DeleteCodePointsCommand
import textinput.DeleteSurroundingCommand
import textinput.EditCommand
import textinput.FinishComposingTextCommand
import textinput.SelectionCommand
import textinput.SetComposingTextCommand
import app.markdown.ThemedContent
import toggle.ToggleState
import diagnostics.StateUpdater
import usage.DailyUsageStore
import views.WebViewUtils
import webview.PoolTask
import webview.WebViewPool
import webview.WebViewSlot

/**
 * Single-argument function whose behaviour is selected by [kind]; [receiver] is the captured value.
 */
class DispatchingFunction(kind: Int, receiver: Any?, unused: Any?) : (Any?) -> Any? {
    /**
     * Chooses the branch in invoke. Values 0 through 28 each have their own branch, and any other
     * value, negative ones included, falls to the final branch, which treats the receiver as a
     * ContextAwareNode.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Nothing checks its type at construction; each call casts it to the type the chosen branch
     * needs, so a receiver that does not match the kind throws only when the function is invoked.
     */
    @JvmField
    val receiver: Any? = receiver

    /**
     * Takes its arguments in the reverse order of the primary constructor and passes null as the
     * third, which the primary constructor ignores.
     */
    constructor(receiver: Any?, kind: Int) : this(kind, receiver, null)

    /**
     * The two locals are shared scratch values that only the toggle branch and the node-handler
     * branch read; every branch returns directly, so nothing runs after the when.
     */
    override fun invoke(o: Any?): Any? {
        var result = true
        var toggleValue: Boolean? = null
        when (kind) {
            0 -> {
                // The identity check keeps a collection that contains itself from recursing
                // forever while it is printed. Null elements are rendered as "null".
                return if (o === (receiver as ReadOnlyCollectionBase)) "(this Collection)" else o.toString()
            }
            1 -> {
                val map = receiver as ReadOnlyMap
                val entry = o as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Builds "key=value" and puts "(this Map)" in place of the key or the value when
                // either is the map itself, again to stop endless recursion.
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            2 -> {
                val semantics = receiver as SemanticsReceiver
                val request = o as AccessibilityRequest
                // The toggle value is read only for toggle nodes; otherwise it stays null, no
                // semantics key is set and false is returned to mark the request as unhandled.
                if (request.info.isToggle()) {
                    toggleValue = request.info.getToggleValue()
                }
                if (toggleValue != null) {
                    val state = if (toggleValue) ToggleState.On else ToggleState.Off
                    semantics.set(SemanticsKeys.TOGGLE_STATE, state)
                } else {
                    result = false
                }
                return result
            }
            3 -> {
                val current = receiver as EditCommand
                val command = o as EditCommand
                // The receiver is the command to highlight: the matching command gets " > " and
                // every other command gets three spaces, so a printed list stays aligned, for
                // example " > DeleteAllCommand()" beside "   FinishComposingTextCommand()".
                val builder = Strings.builderOf(if (current === command) " > " else "   ")
                val description: String
                // Only the length of the committed text is printed, never its content, for example
                // "CommitTextCommand(text.length=5, newCursorPosition=1)".
                if (command is CommitTextCommand) {
                    val details = StringBuilder("CommitTextCommand(text.length=")
                    details.append(command.annotatedText.text.length)
                    details.append(", newCursorPosition=")
                    // appends the position and the closing char, then returns the text
                    description = com.mbridge.msdk.advanced.manager.e_2.n(details, command.newCursorPosition, ')')
                } else if (command !is SetComposingTextCommand) {
                    // These four command types are described by their own toString, while the next
                    // two have fixed texts because they carry no fields worth printing.
                    if (command is ComposingRegionCommand) {
                        description = command.toString()
                    } else if (command is DeleteSurroundingCommand) {
                        description = command.toString()
                    } else if (command is DeleteCodePointsCommand) {
                        description = command.toString()
                    } else if (command is SelectionCommand) {
                        description = command.toString()
                    } else if (command is FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()"
                    } else if (command is DeleteAllCommand) {
                        description = "DeleteAllCommand()"
                    } else {
                        // A command type not listed above, or an anonymous one without a simple
                        // name, still yields a readable line instead of failing.
                        val name = command::class.simpleName
                        description = "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                } else {
                    val details = StringBuilder("SetComposingTextCommand(text.length=")
                    details.append(command.annotatedText.text.length)
                    details.append(", newCursorPosition=")
                    description = com.mbridge.msdk.advanced.manager.e_2.n(details, command.newCursorPosition, ')')
                }
                // The result is the marker prefix followed by the description.
                return builder.append(description).toString()
            }
            4 -> {
                // The argument is ignored; every call returns the same captured result.
                return receiver as StoredResult
            }
            5 -> {
                val callback = receiver as ErrorCallback
                val error = o as PurchasesError
                callback.invoke(error)
                return Unit
            }
            6 -> {
                val bridge = receiver as PurchasesBridge
                val error = o as PurchasesError
                (bridge.errorHandler as ErrorHandler).invoke(error)
                return Unit
            }
            7 -> {
                val forwarder = receiver as ErrorForwarder
                val error = o as PurchasesError
                // The error is logged before the forwarder sees it, so it is recorded even if
                // onError throws.
                LogUtils.logError(error)
                forwarder.onError.invoke(error)
                return Unit
            }
            8 -> {
                val action = receiver as ErrorAction
                val error = o as PurchasesError
                val intent = LogIntent.RC_ERROR
                // The message is built lazily and is invoked only by a branch that actually writes
                // it, so filtered levels do not pay for formatting.
                val message = LogMessageLambda(intent, error, 4)
                // The intent's ordinal is mapped through a lookup table, and each branch differs
                // only in level. The DEBUG, INFO and WARN branches write only when the configured
                // level compares at or below that branch's level, while the error branches write
                // unconditionally.
                when (LogIntentSwitch.ordinalCases[intent.ordinal]) {
                    1 -> {
                        val level = LogLevel.DEBUG
                        val logger = LogUtils.logger
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            val tag = LogFormat.withLevel(level, StringBuilder("[Purchases] - "))
                            val text = message.invoke() as String
                            logger.d(tag, text)
                        }
                    }
                    2 -> LogUtils.logger.e("[Purchases] - ERROR", message.invoke() as String, null)
                    3 -> {
                        val level = LogLevel.WARN
                        val logger = LogUtils.logger
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            logger.w(LogFormat.withLevel(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    4 -> {
                        val level = LogLevel.INFO
                        val logger = LogUtils.logger
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            logger.info(LogFormat.withLevel(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    5 -> {
                        val level = LogLevel.DEBUG
                        val logger = LogUtils.logger
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            val tag = LogFormat.withLevel(level, StringBuilder("[Purchases] - "))
                            val text = message.invoke() as String
                            logger.d(tag, text)
                        }
                    }
                    6 -> LogUtils.logger.e("[Purchases] - ERROR", message.invoke() as String, null)
                    7 -> {
                        val level = LogLevel.INFO
                        val logger = LogUtils.logger
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            logger.info(LogFormat.withLevel(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    8 -> {
                        val level = LogLevel.DEBUG
                        val logger = LogUtils.logger
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            val tag = LogFormat.withLevel(level, StringBuilder("[Purchases] - "))
                            val text = message.invoke() as String
                            logger.d(tag, text)
                        }
                    }
                    9 -> {
                        val level = LogLevel.DEBUG
                        val logger = LogUtils.logger
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            val tag = LogFormat.withLevel(level, StringBuilder("[Purchases] - "))
                            val text = message.invoke() as String
                            logger.d(tag, text)
                        }
                    }
                    10 -> {
                        val level = LogLevel.WARN
                        val logger = LogUtils.logger
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            logger.w(LogFormat.withLevel(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    11 -> {
                        val level = LogLevel.WARN
                        val logger = LogUtils.logger
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            logger.w(LogFormat.withLevel(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    12 -> LogUtils.logger.e("[Purchases] - ERROR", message.invoke() as String, null)
                    13 -> {
                        val level = LogLevel.WARN
                        val logger = LogUtils.logger
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            logger.w(LogFormat.withLevel(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    14 -> LogUtils.logger.e("[Purchases] - ERROR", message.invoke() as String, null)
                    else -> throw androidx.fragment.app.g0_2(0)
                }
                // The action receives the error after logging in every branch that does not throw.
                action.invoke(error)
                return Unit
            }
            9 -> {
                val provider = receiver as HandlePositionProvider
                val semantics = o as SemanticsReceiver
                val key = SelectionKeys.HANDLE_INFO
                val handle = HandleType.Cursor
                // The cursor position is read once, at the moment the semantics are filled, and
                // stored as a middle-anchored cursor handle.
                val position = provider.position()
                val anchor = HandleAnchor.Middle
                semantics.set(key, HandleInfo(handle, position, anchor, true))
                return Unit
            }
            10 -> {
                val state = receiver as PaywallViewState
                // The argument is the scroll delta. It is clamped so the offset stays within
                // bounds, and the delta actually applied is returned. With offset 40 and max 100,
                // a delta of 80 gives 120, so it becomes 60 and the offset ends at 100; a delta of
                // -50 gives -10, so it becomes -40 and the offset ends at 0.
                var floatValue = o as Float
                val offset = state.offset
                val f = offset.getValue() + floatValue
                val maxOffset = state.maxOffset
                // clamp the delta so the offset stays within 0..maxOffset
                if (f > maxOffset.getValue()) {
                    floatValue = maxOffset.getValue() - offset.getValue()
                } else if (f < 0.0f) {
                    floatValue = -offset.getValue()
                }
                // The offset state is written once, with the clamped delta, and the return value
                // lets the caller see how much of the requested delta was consumed.
                offset.setValue(offset.getValue() + floatValue)
                return floatValue
            }
            11 -> {
                val updater = receiver as StateUpdater
                val sequence = o as ItemSequence
                // The updater receives a transformed sequence, not the one passed in.
                updater.invoke(SequenceOps.transform(sequence, MappingFunction(19)))
                return Unit
            }
            12 -> {
                val callback = receiver as ReceiptErrorCallback
                val error = o as PurchasesError
                val code = PurchasesErrorCode.InvalidReceiptError
                // The original error survives only as text inside the new message; the new error
                // always carries InvalidReceiptError as its code.
                val s = "Couldn't get Amazon receipt data from RevenueCat backend. Error: " + error
                callback.invoke(PurchasesError(s, code))
                return Unit
            }
            13 -> {
                val owner: ListenerOwner = receiver as ListenerHolder
                val error = o as PurchasesError
                // With no listener registered the error is dropped without any log.
                val listener = owner.getListener()
                if (listener != null) {
                    listener.onError(error)
                }
                return Unit
            }
            14 -> {
                val pool = receiver as WebViewPool
                val s = o as String
                // Returns true only for an exact string match among the pool's active URLs.
                return pool.activeUrls.contains(s)
            }
            15 -> {
                val slot = receiver as WebViewSlot
                val container: ViewGroup = o as FrameLayout
                val pool = WebViewPool.INSTANCE
                // The hold count never goes below zero. Only the step from 1 to 0 posts a PoolTask
                // to the pool's handler, so releases made when it is already zero post nothing.
                val count = pool.holdCount
                if (count != 0) {
                    pool.holdCount = count - 1
                    if (count - 1 == 0) {
                        pool.handler.post(PoolTask(pool, 0))
                    }
                }
                val client = slot.pendingClient
                // The pending client is cleared before the child is inspected, so it is handed
                // over at most once and is discarded even when no WebView is found.
                slot.pendingClient = null
                // Only the first child is checked. An empty container yields null and a
                // non-WebView child fails the safe cast, and in both cases nothing is attached.
                val childAt: View? = container.getChildAt(0)
                val view = childAt as? WebView
                if (view != null) {
                    WebViewUtils.attach(view, client)
                }
                return Unit
            }
            16 -> {
                val product = receiver as PricedProduct
                val json = o as JsonObjectWriter
                // Micros are divided by one million, so 4990000 micros is written as 4.99 beside
                // the currency code.
                json.put("amount", JsonValues.number(product.getPrice().amountMicros / 1E06))
                JsonWriters.putString(json, "currency", product.getPrice().currencyCode)
                return Unit
            }
            17 -> {
                val entry = receiver as ProductEntry
                val array = o as JsonArrayWriter
                val tags = entry.tags
                if (tags != null) {
                    // Null tags leave the array unchanged; otherwise each tag is appended as a
                    // JSON string in iteration order.
                    for (s in tags as Iterable<String>) {
                        val element: JsonValue = JsonValues.string(s)
                        array.elements.add(element)
                    }
                }
                return Unit
            }
            18 -> {
                val handler = (receiver as NodeWrapper).handler
                // When no handler is set the event counts as handled and true is returned;
                // otherwise the handler's own result is passed back.
                return if (handler != null) handler.handle(o) else result
            }
            19 -> {
                val serializer = receiver as SessionDataSerializer
                val exception = o as DataCorruptionException
                // Corrupted stored data is logged and replaced with a fresh SessionData built from
                // the serializer's generator, with the other two fields left null.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                return SessionData(serializer.generator.create(null), null, null)
            }
            20 -> {
                val context = receiver as Context
                val exception = o as Exception
                val string: String
                // A missing activity gets a message saying no browser is available; any other
                // exception gets the generic cannot-open-link message. The value 0 passed to Toast
                // is Android's short duration.
                if (exception is ActivityNotFoundException) {
                    string = context.getString(R.string.no_browser_cannot_open_link)
                } else {
                    string = context.getString(R.string.cannot_open_link)
                }
                Toast.makeText(context, string, 0).show()
                Log.w("[Purchases]", string)
                return Unit
            }
            21 -> {
                val content = receiver as ThemedContent?
                val error = o as ImageError
                if (content != null) {
                    // Nothing is logged when the receiver is null.
                    val throwable = error.result.throwable
                    Log.e("[Purchases]", "Error loading placeholder image", throwable)
                }
                return Unit
            }
            22 -> {
                val task = receiver as CancellableTask
                // Resumes the captured task with null; the argument is not used.
                task.resume(null)
                return Unit
            }
            23 -> {
                val drawable = receiver as Drawable
                val scope = o as DrawingScope
                val canvas = scope.getDrawContext().getCanvas()
                // the size is packed as two float bit patterns: width in the high half, height in the low half
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.getSize() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.getSize() and 0xffffffffL).toInt()).toInt()
                )
                // The bounds start at the origin, and the float sizes are truncated to whole
                // pixels, so a width of 100.7 gives a right edge of 100.
                drawable.draw(CanvasInterop.toNative(canvas))
                return Unit
            }
            24 -> {
                val observer = receiver as SnapshotObserver
                // The read map is created and the read recorded under the observer's lock, so two
                // threads reading at once cannot each create a separate map for the same owner.
                synchronized(observer.lock) {
                    // An active scope with an owner is required; without them the non-null
                    // assertions throw inside the lock.
                    val scope = observer.activeScope!!
                    val owner = scope.owner!!
                    val token = scope.currentToken
                    var reads = scope.readSet
                    // The map is created lazily and stored both on the scope and under its owner
                    // in the scope map, so later reads in the same pass reuse it.
                    if (reads == null) {
                        reads = ReadValueMap()
                        scope.readSet = reads
                        scope.scopeMap.set(owner, reads)
                    }
                    scope.recordRead(o, token, owner, reads)
                }
                return Unit
            }
            25 -> {
                val store = receiver as DailyUsageStore
                val prefs = o as MutablePrefs
                val countKey = DailyUsageStore.COUNT_KEY
                var count = 0L
                // keep only today's entry in each set and count the sets that still have one
                for (entry in prefs.asMap().entries as Set<Map.Entry<*, *>>) {
                    if (entry.value is Set<*>) {
                        val key = entry.key as PrefKey
                        val value = entry.value as Set<*>
                        // The date is formatted anew for each entry from the current clock.
                        val date = store.formatDate(System.currentTimeMillis())
                        if (value.contains(date)) {
                            val elements = arrayOf<Any?>(date)
                            val set = HashSet<Any>(1)
                            val element = elements[0]
                            Objects.requireNonNull(element)
                            if (!set.add(element!!)) {
                                val s = "duplicate element: $element"
                                throw IllegalArgumentException(s)
                            }
                            // A set that holds today among other days is replaced by an
                            // unmodifiable set of today alone; prefs whose values are not sets are
                            // left untouched.
                            prefs.set(key, Collections.unmodifiableSet(set))
                            count += 1L
                            continue
                        }
                        // A set that no longer holds today is removed entirely, so it is not
                        // counted.
                        prefs.remove(key)
                    }
                }
                // A count of zero removes the key instead of storing 0; otherwise the key holds
                // the number of sets kept.
                if (count == 0L) {
                    prefs.remove(countKey)
                } else {
                    prefs.set(countKey, count)
                }
                // Returns null rather than Unit, unlike the other side-effect branches.
                return null
            }
            26 -> {
                val action = receiver as CustomerCenterActionLambda
                val map = o as Map<*, *>
                action.invoke(map)
                return Unit
            }
            27 -> {
                val callback = receiver as RestoreCallback
                val error = o as PurchasesError
                // Reports the restore as failed, with false and the empty result alongside the
                // error.
                callback.invoke(error, false, EmptyResult.INSTANCE)
                return Unit
            }
            28 -> {
                val screen = receiver as PaywallScreen
                val scope = o as ContentScope
                val from = scope.getInitialState() as Destination
                val to = scope.getTargetState() as Destination
                val navigationState = screen.navigationState
                run transition@{
                    // Moving from a non-overlay destination to an overlay skips this block and
                    // takes the pair after it. Otherwise the back-stack positions decide: with
                    // back stack [A, B], going from A to B gives indices 0 and 1, so the block is
                    // left and the later pair is used, while going from B to A returns the pair
                    // built inside.
                    if (to !is OverlayDestination || from is OverlayDestination) {
                        val list = CollectionHelpers.toList(navigationState.backStack)
                        val indexOf = list.indexOf(from)
                        val indexOf1 = list.indexOf(to)
                        if (indexOf1 != -1 && indexOf != -1) {
                            if (indexOf1 > indexOf) {
                                return@transition
                            }
                        } else {
                            // When either destination is absent from the back stack the error is
                            // logged and the inner pair is used anyway, so the transition never
                            // fails.
                            val s = "One of the destinations (" + from + " [" + indexOf + "], " + to + " [" +
                                indexOf1 + "]) is not in the back stack. Assuming forward transition."
                            Log.e("[Purchases]", s)
                        }
                        val enter = Transitions.enter(OffsetLambda(15))
                        val exit = Transitions.exit(DispatchLambda(7))
                        return TransitionPair(enter, exit)
                    }
                }
                val enter = Transitions.enter(DispatchLambda(6))
                val exit = Transitions.exit(OffsetLambda(15))
                return TransitionPair(enter, exit)
            }
            else -> {
                val node = receiver as ContextAwareNode
                val event = o as InputEvent
                // The handler receives the event together with a composition local read for this
                // node at the time of the event.
                node.onEvent.invoke(event, CompositionLocals.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
                return Unit
            }
        }
    }
}
