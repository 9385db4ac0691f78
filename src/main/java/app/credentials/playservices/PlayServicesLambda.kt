/*
 * Packs many unrelated zero-argument callbacks into one class, choosing the body by the integer
 * kind and casting target and argument to whatever that branch expects. Most credential branches
 * hand a task or runnable to an executor taken from a host or owner, so the real work runs on that
 * executor rather than on the caller's thread. Other branches toggle state, open preference files,
 * walk a modifier node chain, update a graphics layer, route input events or refresh accessibility
 * bounds after a drag. Callers must pair each kind with matching target and argument types, since
 * a mismatch surfaces only as a cast failure inside invoke.
 */
package app.credentials.playservices

import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import app.remoteconfig.MutableState
import app.tasks.DispatchTask
import collection.MutableNodeList
import com.ironsource.bj_2
import coordinates.CoordinatesUtil
import credentials.CredentialException
import credentials.GetCredentialException
import credentials.ProviderError
import datastore.ComparatorUtils
import defaults.DefaultHolder
import geometry.Preconditions
import marker.MarkerFlag
import modifier.ModifierNode
import node.DelegatingNode
import node.LayoutNode
import node.NodeChainUtil
import node.NodeCoordinator
import node.NodeLink
import node.NodeWrapperHolder
import platform.AccessibilityNode
import platform.DragState
import platform.KeyInputHandler
import preferences.PreferencesName
import provider.ProviderOwner
import provider.ProviderRunnable
import registry.ProviderRegistry
import requests.ClearRequest
import requests.CredentialRequest
import results.NodeResult
import scope.ScopeToken
import scroll.ScrollEvent
import scroll.ScrollOwner
import semantics.FlagHolder
import semantics.NodeState
import semantics.NodeVisitor
import signal.SignalReader
import support.ErrorDispatchRunnable
import support.ProviderHost
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Extends Lambda with arity 0 so it can be passed wherever a no-argument function is expected.
 * Every branch returns Unit except kinds 13, 14, 17 and 18 and the else branch, which return a
 * value.
 */
class PlayServicesLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Shorthand for kind 1: the consumer is called with whatever the ref holds when invoke runs,
     * not what it held when this object was built.
     */
    constructor(consumer: (Any?) -> Any?, value: Ref.ObjectRef<*>) : this(1, consumer as Lambda<*>, value)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 is the form ClearCredentialLambda builds: target is the executor and
                // argument the clear request, which goes to bj_2 with the constant 16 and runs on
                // that executor.
                Log.i(
                    "PlayServicesImpl",
                    "During clear credential, signed out successfully!"
                )
                val executor = target as Executor
                val clearRequest = argument as ClearRequest?
                executor.execute(bj_2(clearRequest, 16))
                return Unit
            }

            1 -> {
                val consumer = target as (Any?) -> Any?
                val valueRef = argument as Ref.ObjectRef<*>
                consumer.invoke(valueRef.element)
                return Unit
            }

            // Kinds 2 through 5 share one shape: fetch the host's executor and post a task
            // carrying the host and the argument. Kind 4 uses ErrorDispatchRunnable and casts its
            // argument as non-null, so a null there fails the cast.
            2 -> {
                val host = target as ProviderHost
                val executor = host.executor()
                val callback = argument as CredentialRequest?
                executor.execute(DispatchTask(9, host, callback))
                return Unit
            }

            3 -> {
                val host = target as ProviderHost
                val executor = host.executor()
                val resultRef = argument as Ref.ObjectRef<*>?
                executor.execute(DispatchTask(10, host, resultRef))
                return Unit
            }

            4 -> {
                val host = target as ProviderHost
                val executor = host.executor()
                val callback = argument as CredentialException
                executor.execute(ErrorDispatchRunnable(host, callback, 1))
                return Unit
            }

            5 -> {
                val host = target as ProviderHost
                val executor = host.executor()
                val error = argument as GetCredentialException?
                executor.execute(DispatchTask(11, host, error))
                return Unit
            }

            // Kinds 6 through 10 repeat that pattern for a ProviderOwner through its
            // callbackExecutor. Kind 8 wraps the exception in ProviderRunnable, and the others use
            // DispatchTask, each with its own constant.
            6 -> {
                val owner = target as ProviderOwner
                val executor = owner.callbackExecutor()
                val callback = argument as CredentialRequest?
                executor.execute(DispatchTask(16, owner, callback))
                return Unit
            }

            7 -> {
                val owner = target as ProviderOwner
                val executor = owner.callbackExecutor()
                val resultRef = argument as Ref.ObjectRef<*>?
                executor.execute(DispatchTask(17, owner, resultRef))
                return Unit
            }

            8 -> {
                val owner = target as ProviderOwner
                val executor = owner.callbackExecutor()
                val callback = argument as CredentialException?
                executor.execute(ProviderRunnable(owner, callback, 1))
                return Unit
            }

            9 -> {
                val owner = target as ProviderOwner
                val executor = owner.callbackExecutor()
                val error = argument as GetCredentialException?
                executor.execute(DispatchTask(18, owner, error))
                return Unit
            }

            10 -> {
                val owner = target as ProviderOwner
                val executor = owner.callbackExecutor()
                val providerError = argument as ProviderError?
                executor.execute(DispatchTask(19, owner, providerError))
                return Unit
            }

            11 -> {
                (target as ProviderRegistry).register(argument as ModifierNode?)
                return Unit
            }

            12 -> {
                // Flips the Boolean held in the state, for example false becomes true, and then
                // sets the marker. The state must hold a non-null Boolean or the cast fails.
                val state = target as MutableState<Any?>
                state.setValue(!(state.getValue() as Boolean))
                val marker = argument as MarkerFlag
                marker.marked = true
                return Unit
            }

            13 -> {
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
                val context = target as Context
                val name = argument as String?
                return context.getSharedPreferences(name, 0)
            }

            14 -> {
                val context = target as Context
                val name = (argument as PreferencesName).name
                // For a name of settings, the file requested from dataStoreFile is
                // settings.preferences_pb.
                return ComparatorUtils.dataStoreFile(context, name + ".preferences_pb")
            }

            15 -> {
                val nodeChain = (target as LayoutNode).nodes
                val collectTargetRef = argument as Ref.ObjectRef<Any?>
                // Walk from the tail upwards, visiting every node of kind 8 and expanding its delegates through a stack
                if ((nodeChain.head as ModifierNode).aggregateKinds and 8 != 0) {
                    var node: ModifierNode? = nodeChain.tail as NodeLink?
                    while (node != null) {
                        if (node.kinds and 8 != 0) {
                            var current: ModifierNode? = node
                            var stack: MutableNodeList? = null
                            // Walks this node's delegate tree depth-first: current is the next
                            // node to handle, and whenever a step leaves nothing to continue with,
                            // the next node comes from the stack; the loop ends once pop returns
                            // null.
                            while (current != null) {
                                if (current is DelegatingNode) {
                                    val delegate = current
                                    // A merging delegate replaces the ref's target with a new
                                    // FlagHolder marked merging, so later delegates in this walk
                                    // apply their semantics into that holder.
                                    if (delegate.mergesDescendants()) {
                                        val flagHolder = FlagHolder()
                                        collectTargetRef.element = flagHolder
                                        flagHolder.merging = true
                                    }
                                    // Requires the ref to already hold a FlagHolder at this point.
                                    if (delegate.clearsDescendants()) {
                                        (collectTargetRef.element as FlagHolder).clearing = true
                                    }
                                    delegate.applySemantics(collectTargetRef.element as NodeVisitor?)
                                } else if (current.kinds and 8 != 0 && current is NodeWrapperHolder) {
                                    // Scans the wrapper's delegates. With exactly one kind-8 child
                                    // the walk descends into it through continue. With kind-8
                                    // children A and B, A first becomes current; on reaching B,
                                    // both A and B are pushed onto a stack created lazily with
                                    // room for 16, and current is cleared so the next node is
                                    // popped.
                                    var child = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if (child.kinds and 8 != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableNodeList(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // When no child matched, control also falls through to pop,
                                    // which ends this branch of the tree.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeChainUtil.pop(stack)
                            }
                        }
                        // Moves toward the head through parent, so nodes nearer the tail are
                        // visited first.
                        node = node.parent
                    }
                }
                return Unit
            }

            16 -> {
                // Runs the layer block against the shared NodeCoordinator.layerScope, then copies
                // shape and clip back to the coordinator only when either one differs.
                val layerBlock = target as (Any?) -> Any?
                val graphicsLayerScope = NodeCoordinator.layerScope
                layerBlock.invoke(graphicsLayerScope)
                val coordinator = argument as NodeCoordinator
                val shapeChanged = coordinator.shape != graphicsLayerScope.shape
                val clipChanged =
                    coordinator.clip != graphicsLayerScope.clip
                if (shapeChanged || clipChanged) {
                    coordinator.shape = graphicsLayerScope.shape
                    coordinator.clip = graphicsLayerScope.clip
                    // Invalidation happens only when the coordinator already had layer params and
                    // either clip changed or the shape changed while clipping is on. For example,
                    // a shape change with clip off skips it.
                    if (coordinator.hasLayerParams && (clipChanged || (graphicsLayerScope.clip && shapeChanged))) {
                        coordinator.layoutNode.invalidateLayer()
                    }
                }
                // Set after the comparison, so the first run for a coordinator never invalidates
                // the layer.
                coordinator.hasLayerParams = true
                // The outline is rebuilt on every call from the scope's current shape, size,
                // layout direction and density, whether or not anything changed.
                graphicsLayerScope.outline = graphicsLayerScope.shape.createOutline(
                    graphicsLayerScope.size,
                    graphicsLayerScope.direction,
                    graphicsLayerScope.density
                )
                return Unit
            }

            17 -> {
                return KeyInputHandler.handleKeyEvent(target as KeyInputHandler?, argument as KeyEvent?)
            }

            18 -> {
                // handleMotionEvent takes the event first and the handler second, the reverse of
                // the key-event branch.
                val handler = target as KeyInputHandler?
                return KeyInputHandler.handleMotionEvent(argument as MotionEvent?, handler)
            }

            19 -> {
                // Measures how far each scroll source has moved since the last recorded value; a
                // missing source or missing last value counts as 0. For example, lastX 10 and a
                // current value of 25 give deltaX 15.
                val accessibilityNode = argument as AccessibilityNode
                val dragState = target as DragState
                val xSource = dragState.xSource
                val ySource = dragState.ySource
                val startX = dragState.lastX
                val startY = dragState.lastY
                val deltaX = if (xSource != null && startX != null) {
                    (xSource.value.invoke() as Number).toFloat() - startX
                } else {
                    0f
                }
                val deltaY = if (ySource != null && startY != null) {
                    (ySource.value.invoke() as Number).toFloat() - startY
                } else {
                    0f
                }
                // Only a nonzero move refreshes the start and end nodes' screen bounds, redraws
                // the view and records the ranges for the dragged node.
                if (deltaX != 0f || deltaY != 0f) {
                    val nodeHandle = accessibilityNode.toVirtualId(dragState.id)
                    val startNode = accessibilityNode.nodes().get(accessibilityNode.startId) as NodeState?
                    if (startNode != null) {
                        // An IllegalStateException here is caught and ignored, so the end node and
                        // the later updates still run.
                        try {
                            accessibilityNode.startInfo?.apply {
                                info.setBoundsInScreen(accessibilityNode.boundsOf(startNode))
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    val endNode = accessibilityNode.nodes().get(accessibilityNode.endId) as NodeState?
                    if (endNode != null) {
                        try {
                            accessibilityNode.endInfo?.apply {
                                info.setBoundsInScreen(accessibilityNode.boundsOf(endNode))
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    accessibilityNode.view.invalidate()
                    val nodeAtHandle = accessibilityNode.nodes().get(nodeHandle) as NodeState?
                    val layoutNode = nodeAtHandle?.node?.layoutNode
                    if (layoutNode != null) {
                        if (xSource != null) {
                            accessibilityNode.horizontalRanges.put(nodeHandle, xSource)
                        }
                        if (ySource != null) {
                            accessibilityNode.verticalRanges.put(nodeHandle, ySource)
                        }
                        accessibilityNode.notifyLayoutChanged(layoutNode)
                    }
                }
                // Last values are stored even when nothing moved, so the next call measures from
                // the current position.
                xSource?.let {
                    dragState.lastX = it.value.invoke() as Float?
                }
                ySource?.let {
                    dragState.lastY = it.value.invoke() as Float?
                }
                return Unit
            }

            // Stores in the ref the value that readLocal returns for DefaultHolder.key under the
            // given scope token.
            20 -> {
                (target as Ref.ObjectRef<Any?>).element =
                    NodeChainUtil.readLocal(argument as ScopeToken?, DefaultHolder.key)
                return Unit
            }

            21 -> {
                val event = argument as ScrollEvent?
                (target as ScrollOwner).onScroll.invoke(event)
                return Unit
            }

            // The read value is passed back through the ref; invoke itself returns Unit.
            22 -> {
                (target as Ref.ObjectRef<Any?>).element =
                    (argument as SignalReader).read()
                return Unit
            }

            else -> {
                // Any kind not matched above lands here. A non-null result from the optional
                // target function wins; otherwise the result is a rect at offset 0 sized to the
                // coordinator's measured size, or null when its tail node is not attached.
                val result = (target as (() -> Any?)?)?.invoke() as NodeResult?
                if (result != null) return result

                val coordinator = argument as NodeCoordinator
                val boundsCoordinator = if (coordinator.tailNode().attached) coordinator else null
                return if (boundsCoordinator != null) {
                    Preconditions.rectOf(0L, CoordinatesUtil.toSize(boundsCoordinator.measuredSize))
                } else {
                    null
                }
            }
        }
    }
}
