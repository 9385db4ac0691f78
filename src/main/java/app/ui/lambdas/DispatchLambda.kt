/*
 * Routes one four-argument callback to one of five bodies chosen by kind, casting the untyped
 * arguments and the stored payload to the types each body expects. Kinds 0 and 2 work through a
 * composer: one forwards a scope to a stored composable block unless the composer lets it skip,
 * and the other builds a column node and emits one row per entry. Kind 1 binds a stored query
 * before it creates a cursor. Kind 3 resolves a typeface and records results that are not yet
 * settled on the holder, and any other kind launches a background support task. A payload that
 * does not match its kind throws a ClassCastException at the first cast.
 */
package app.ui.lambdas

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.lifecycle.viewModelScope
import app.AppLogger
import app.animation.AnimatedScope
import app.billing.AnimationOwner
import app.billing.TextStyle
import app.composition.ComposableBlock
import app.coroutine.BackgroundTask
import app.delegates.TaggedHolder
import app.entries.EntryViews
import app.fonts.Bounds
import androidx.compose.ui.text.font.FontSynthesis as Configuration2
import app.fonts.Loaded
import app.fonts.Resolver
import app.fonts.TextStyle2
import app.fonts.Unit2
import app.layout.Arrangements
import app.layout.ColumnLayout
import app.listeners.Callback4
import app.paragraph.FieldDescriptorHolder
import paywall.dismissal.DismissAction
import app.remoteconfig.ComposeHelpers
import app.remoteconfig.Composer
import app.sqlite.BindableQuery
import app.sqlite.framework.ProgramBinding
import app.tasks2.OverlayState
import app.theme.Dimens
import app.ui.core.Alignments
import app.ui.core.ModifierBase
import app.ui.core.ModifierMaterializer
import app.ui.node.NodeOps
import app.viewmodel.purchase.SupportState

// Several unrelated four-argument lambdas share this class; kind selects which one runs.
class DispatchLambda(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Callback4 {

    /**
     * Any kind outside 0–3, including a negative one, falls through to invoke_4. All four
     * arguments are cast before the body runs, so an argument of the wrong type throws here rather
     * than inside the body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> invoke_0(
                p1 as FieldDescriptor?,
                p2 as Int,
                p3 as Composer,
                p4 as Int,
            )
            1 -> invoke_1(
                p1 as SQLiteDatabase?,
                p2 as SQLiteCursorDriver?,
                p3 as String?,
                p4 as SQLiteQuery,
            )
            2 -> invoke_2(
                p1 as AnimatedScope,
                p2 as TextStyle,
                p3 as Composer,
                p4 as Int,
            )
            3 -> invoke_3(
                p1 as Unit2?,
                p2 as TextStyle2,
                p3 as Bounds,
                p4 as Configuration2,
            )
            else -> invoke_4(
                p1 as String,
                p2 as String,
                p3 as () -> Unit,
                p4 as () -> Unit,
            )
        }
    }

    private fun invoke_0(
        p1: FieldDescriptor?,
        p2: Int,
        p3: Composer,
        p4: Int,
    ): Unit {
        val target = payload as ComposableBlock
        val scope = p1
        val composer = p3
        var changedFlags = p4
        // When p4 has neither bit of 0x6 set, the composer is asked whether scope changed, and 0x4
        // (changed) or 0x2 (not changed) is added. For example, p4 = 0 with a changed scope gives
        // 0x4.
        if (changedFlags and 0x6 == 0) {
            val scopeChanged = composer.changed(scope)
            changedFlags = changedFlags or if (scopeChanged) 0x4 else 0x2
        }
        // The block runs when bit 0x1 is set or the bits under 0x83 differ from 0x82. With flags
        // 0x4, masking with 0x83 gives 0, which is not 0x82, so the block runs. With flags 0x2 the
        // result equals 0x82 only if bit 0x80 is also set.
        if (composer.shouldExecute(changedFlags and 0x1, changedFlags and 0x83 != 0x82)) {
            // Only the bits under 0xE are passed on, so bit 0x1 and every bit above 0xE in the
            // caller's flags are dropped.
            target.invoke(scope, composer, changedFlags and 0xE)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun invoke_1(
        p1: SQLiteDatabase?,
        p2: SQLiteCursorDriver?,
        p3: String?,
        p4: SQLiteQuery,
    ): SQLiteCursor {
        val target = payload as BindableQuery
        val driver = p2
        val editTable = p3
        val query = p4
        // The stored query binds its arguments into the SQLiteQuery through a ProgramBinding
        // wrapper before the cursor is built. The cursor's first fill therefore runs with those
        // bound values.
        target.bindTo(ProgramBinding(query))
        return SQLiteCursor(driver, editTable, query)
    }

    private fun invoke_2(
        p1: AnimatedScope,
        p2: TextStyle,
        p3: Composer,
        p4: Int,
    ): Unit {
        val owner = payload as AnimationOwner
        val state = p2
        val composer = p3

        // The column places its children spaced by Dimens.spacing with the vertical alignment, and
        // aligns them horizontally with Alignments.horizontal.
        val measurePolicy = ColumnLayout.measurePolicy(
            Arrangements.spacedBy(Dimens.spacing, Alignments.vertical),
            Alignments.horizontal,
            composer,
            48,
        )
        val keyHash = composer.compoundKeyHash.hashCode()
        val localValues = composer.currentLocalMap()
        val modifier = ModifierMaterializer.materialize(composer, ModifierBase.empty)
        val factory = NodeOps.factory
        // Node setup follows a fixed order. The reusable node is started, then a new node is
        // created when inserting or the existing one is reused. Policy, locals, key hash, the init
        // block and the modifier are applied next. The two endGroup calls at the end close the
        // replace group and then the node.
        composer.startReusableNode()

        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }

        ComposeHelpers.applyValue(composer, measurePolicy, NodeOps.setPolicy)
        ComposeHelpers.applyValue(composer, localValues, NodeOps.setLocals)
        ComposeHelpers.applyValue(composer, keyHash, NodeOps.setKeyHash)
        ComposeHelpers.runBlock(composer, NodeOps.initBlock)
        ComposeHelpers.applyValue(composer, modifier, NodeOps.setModifier)

        composer.startReplaceGroup(-1016022634)
        val entries = state.entries
        val childCount = entries.size
        var itemIndex = 0

        // One entry row is emitted for each element of state.entries, and each element is cast to
        // OverlayState, so an element of another type throws. An empty list yields an empty
        // column.
        while (itemIndex < childCount) {
            val childObject = entries[itemIndex]
            itemIndex++
            EntryViews.entryRow(childObject as OverlayState, owner, composer, 0)
        }

        composer.endGroup(false)
        composer.endGroup(true)
        return Unit
    }

    private fun invoke_3(
        p1: Unit2?,
        p2: TextStyle2,
        p3: Bounds,
        p4: Configuration2,
    ): Typeface {
        val payloadHolder = payload as FieldDescriptorHolder
        val arg0 = p1
        val arg1 = p2
        val arg2 = p3
        val arg3 = p4
        // Bounds and the configuration are passed as their value fields. A Loaded result carries
        // the Typeface directly, and any other result is pushed onto the holder.
        val resolvedResult = (payloadHolder.fontResolver as Resolver).resolve(arg0, arg1, arg2.value, arg3.value)
        val typefaceResult = if (resolvedResult is Loaded) {
            resolvedResult.value as Typeface
        } else {
            // Results that may still change are tracked in a linked chain on the holder.
            val previousHolder = payloadHolder.resolvedTypefaces
            // Each result that is not Loaded becomes a new head node that points at the previous
            // head, so the chain grows by one node per such call. The node's value is returned as
            // the typeface.
            val trackedHolder = TaggedHolder(resolvedResult, previousHolder)
            payloadHolder.resolvedTypefaces = trackedHolder
            trackedHolder.value as Typeface
        }
        return typefaceResult
    }

    private fun invoke_4(
        p1: String,
        p2: String,
        p3: () -> Unit,
        p4: () -> Unit,
    ): Any? {
        val state = payload as SupportState
        val email = p1
        val description = p2
        val successListener = p3
        val errorListener = p4
        // Work is launched only while the screen state is a DismissAction. In any other state the
        // call returns Unit without touching either listener.
        if (state.screenState.value is DismissAction) {
            // The task receives the email, the description, the state and both listeners, so it is
            // the task that reports success or error. It is launched in state.viewModelScope.
            AppLogger.launch(
                state.viewModelScope,
                null,
                BackgroundTask(email, description, state, successListener, errorListener, null, 13),
                3,
            )
        }
        return Unit
    }
}
