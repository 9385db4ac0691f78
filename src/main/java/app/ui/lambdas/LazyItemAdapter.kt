/*
 * Adapts an interval-based item provider to ItemAdapter for a lazy layout. The item count and the
 * items come from the provider's intervals, with each global index turned into a position inside
 * its interval. Keys come from a cached window in slots and fall back to the provider's default
 * key. renderItem wraps each item in a restart group, hands a remembered kind-0 ItemLambda to
 * PinnedItem, and registers a RestartLambda for that group. Equality and hash depend only on the
 * item provider.
 */
package app.ui.lambdas

import app.composition.ComposableBlocks
import app.lazylayout.ItemAdapter
import app.lazylayout.PinnedItem
import app.purchases.SlotHolder
import app.recompose.RestartLambda
import app.remoteconfig.Composer

class LazyItemAdapter(
    @JvmField val state: LayoutState,
    @JvmField val itemProvider: Lookup,
    @JvmField val item: FieldDescriptor,
    @JvmField val slots: SlotHolder,
) : ItemAdapter {
    override fun getItemCount(): Int {
        // The count is read from the base field of intervals(), whereas getItem resolves indexes
        // through intervalList.
        val snapshot = itemProvider.intervals()
        val size = snapshot.base
        return size
    }

    override fun getItem(index: Int): Any? {
        val holder = itemProvider.intervalList.intervalAt(index)
        val relativeIndex = index - holder.startIndex
        val provider = holder.content
        val resolved = provider.type
        // The interval's type function receives the position inside the interval. For example,
        // global index 12 in an interval starting at 10 gives position 2.
        val payload = resolved.invoke(relativeIndex)
        return payload
    }

    override fun indexOf(key: Any?): Int {
        // The lookup is delegated entirely to slots, so only keys held there can be found.
        val foundIndex = slots.indexOf(key)
        return foundIndex
    }

    override fun getKey(index: Int): Any? {
        val containerState = slots
        val keys = containerState.keys as Array<*>
        val offset = containerState.base
        // Only a window of keys starting at the base index is cached.
        val shiftedIndex = index - offset
        // getOrNull returns null for a negative or out-of-range shifted index. For example, index
        // 3 with base 5 gives -2, so indexes outside the window and cached null keys both fall
        // back to the provider's default key.
        val cached = keys.getOrNull(shiftedIndex)
        val resolvedKey = cached
        if (resolvedKey == null) {
            val fallback = itemProvider.defaultKey(index)
            return fallback
        }
        return resolvedKey
    }

    override fun renderItem(
        index: Int,
        item: Any?,
        composer: Composer,
        changedFlags: Int,
    ) {
        val runtimeComposer = composer
        runtimeComposer.startRestartGroup(-462424778)
        val scopeChanged = if (runtimeComposer.changedInt(index)) 4 else 2
        val itemChanged = if (runtimeComposer.changedInstance(item)) 32 else 16
        val containerChanged = if (runtimeComposer.changed(this)) 256 else 128
        // Each input adds one of two bits: index gives 4 or 2, item gives 32 or 16, and this
        // adapter gives 256 or 128. These bits are ORed with the caller's flags.
        val resolvedChangedFlags = scopeChanged or changedFlags or itemChanged or containerChanged
        // Rendering is skipped only when bit 0x1 is clear and the bits under 0x93 equal 0x92. For
        // example, an unchanged index, item and adapter with caller flags 0 give 0x2|0x10|0x80 =
        // 0x92, so rendering is skipped.
        val isUnskipped = runtimeComposer.shouldExecute(resolvedChangedFlags and 0x1, resolvedChangedFlags and 0x93 != 0x92)
        if (isUnskipped) {
            val pinnedItems = state.pinnedItems
            val scope = index
            val payload = item
            val itemLambda = ItemLambda(this, scope, 0)
            // The kind-0 ItemLambda later resolves index through this adapter's provider and
            // renders the content at the matching relative position.
            val cachedLambda = ComposableBlocks.rememberBlock(-824725566, itemLambda, runtimeComposer)
            val itemFlags = resolvedChangedFlags shr 0x3 and 0xE
            val indexFlags = resolvedChangedFlags shl 0x3 and 0x70
            // Bits 0x70 of the resolved flags move down to 0xE, bits 0xE move up to 0x70, and
            // 0xC00 is always added. For example, resolved 0x96 gives 0x2|0x30|0xC00 = 0xC32.
            val renderFlags = itemFlags or 0xC00 or indexFlags
            PinnedItem.render(payload, scope, pinnedItems, cachedLambda, runtimeComposer, renderFlags)
        } else {
            runtimeComposer.skipToGroupEnd()
        }
        val recomposeScope = runtimeComposer.endRestartGroup()
        val validScope = recomposeScope
        if (validScope != null) {
            val adapter = this
            val scopeIndex = index
            val payload = item
            // The restart lambda captures the caller's original flags rather than the resolved
            // ones, so a restarted call recomputes its change bits.
            val lambda = RestartLambda(adapter, scopeIndex, payload, changedFlags, 3)
            validScope.updateBlock = lambda
        }
    }

    override fun equals(other: Any?): Boolean {
        val isSameReference = this === other
        if (isSameReference) return true
        val isCompatible = other is LazyItemAdapter
        if (!isCompatible) return false
        val source = other as LazyItemAdapter
        val sourceProvider = source.itemProvider
        val currentProvider = itemProvider
        // Only the providers are compared, and state, item and slots are ignored. This keeps
        // equals consistent with hashCode, which also hashes only the provider.
        val areEqual = currentProvider == sourceProvider
        return areEqual
    }

    override fun hashCode(): Int {
        val currentProvider = itemProvider
        val providerHash = currentProvider.hashCode()
        return providerHash
    }
}
