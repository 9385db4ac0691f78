/*
 * Routes a two-argument callback to one of four bodies chosen by kind, using the owner and the
 * index stored at construction. Kinds 0 and 2 render one item of a lazy list. They find the
 * interval that contains index, subtract the interval's start to get a position inside it, and
 * call the interval's content with that position unless the composer allows skipping. Kind 1
 * launches a coroutine for a price response only while index still equals the request counter. Any
 * other kind treats index as changed flags and renders the owner.
 */
package app.ui.lambdas

import app.AppLogger
import app.coroutine.CoroutineBlock
import app.http.CallInfo
import app.config.RemoteConfiguration as PendingRequest
import app.checkpoint.RemoteConfigResponse as PriceInfo
import app.listeners.Callback2
import app.pages.Owner2
import app.pages.Owner3
import app.pages.PageScope
import app.remoteconfig.ComposeHelpers
import app.remoteconfig.Composer
import app.render.Renderer
import app.screens.Owner4

// Several unrelated two-argument lambdas share this class; kind selects which one runs.
class ItemLambda(
    @JvmField val owner: Any?,
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : Callback2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return invoke_0(p1 as Composer, p2 as Int)
            1 -> return invoke_1(p1 as PriceInfo, p2 as CallInfo)
            2 -> return invoke_2(p1 as Composer, p2 as Int)
            else -> return invoke_3(p1 as Composer, p2 as Int)
        }
    }

    private fun invoke_0(composer: Composer, changedFlags: Int): Unit {
        val ownerContext = owner as LazyItemAdapter
        val runtimeComposer = composer
        val providedChangedFlags = changedFlags
        // The body runs when bit 0x1 is set or the low two bits are not exactly 0x2. Flags of
        // exactly 0x2 let the composer skip.
        if (runtimeComposer.shouldExecute(providedChangedFlags and 0x1, providedChangedFlags and 0x3 != 0x2)) {
            val intervals = ownerContext.itemProvider.intervalList
            val targetIndex = index
            val resolvedTarget = intervals.intervalAt(targetIndex)
            // For example, if the interval holding index 7 starts at 5, the content is rendered at
            // position 2.
            val relativeIndex = targetIndex - resolvedTarget.startIndex
            val itemProvider = resolvedTarget.content as ItemLambdaOwner
            val renderContent = itemProvider.content
            val interactionState = ownerContext.item
            val renderFlags = 0
            renderContent.invoke(interactionState, relativeIndex, runtimeComposer, renderFlags)
        } else {
            runtimeComposer.skipToGroupEnd()
        }
        return Unit
    }

    private fun invoke_1(response: PriceInfo, token: CallInfo): Unit {
        val requestState = owner as PendingRequest
        val fetchedResponse = response
        // index holds the counter value for this response. If the counter now holds a different
        // value, nothing is launched and the response is dropped.
        val currentToken = requestState.requestCounter.get()
        // Only the latest request may publish its response.
        if (currentToken == index) {
            val scope = requestState.scope
            val attempt = index
            val block = CoroutineBlock(requestState, attempt, fetchedResponse, null, 12)
            AppLogger.launch(scope, null, block, 3)
        }
        return Unit
    }

    private fun invoke_2(composer: Composer, changedFlags: Int): Unit {
        val ownerContext = owner as Owner2
        val runtimeComposer = composer
        val providedChangedFlags = changedFlags
        if (runtimeComposer.shouldExecute(providedChangedFlags and 0x1, providedChangedFlags and 0x3 != 0x2)) {
            val intervals = ownerContext.provider.intervals()
            val targetIndex = index
            val resolvedTarget = intervals.intervalAt(targetIndex)
            val relativeIndex = targetIndex - resolvedTarget.startIndex
            val itemProvider = resolvedTarget.content as Owner3
            val renderContent = itemProvider.content
            // Unlike kind 0, the scope passed to the content is the shared PageScope.instance
            // rather than a value taken from the owner.
            val interactionState = PageScope.instance
            val renderFlags = 0
            renderContent.invoke(interactionState, relativeIndex, runtimeComposer, renderFlags)
        } else {
            runtimeComposer.skipToGroupEnd()
        }
        return Unit
    }

    private fun invoke_3(composer: Composer, changedFlags: Int): Unit {
        val ownerContext = owner as Owner4
        val runtimeComposer = composer
        // Here the stored int holds the caller's changed flags.
        val updatedChangedFlags = index or 0x1
        val encodedFlags = ComposeHelpers.updateChangedFlags(updatedChangedFlags)
        Renderer.render(ownerContext, runtimeComposer, encodedFlags)
        return Unit
    }
}
