/*
 * Wraps view-model refresh, source load and cleanup, and purchase blocks as suspend calls, and
 * resolves a status store's pending pair through its handler.
 */
package app.callbacks2

import app.source.SourceLoader
import app.status.StatusStore
import kotlinx.coroutines.withContext
import o5.e_2

private suspend fun refreshViewModel(vm: PaywallViewModel) {
  vm.refresh()
}

private suspend fun loadSource(source: SourceLoader) = source.load()

private suspend fun cleanUpSource(source: e_2<*>) = source.cleanUp()

private suspend fun runPurchase(block: suspend () -> Any?) = block()

private suspend fun StatusStore.resolveStatus() {
  prepare()
  val pending = StatusStore.findPending(this)
  if (pending != null) {
    val id = pending.first
    val token = pending.second
    handler
      ?.let {
        // Nothing to hand over for empty text or a collapsed range.
        if (id.isEmpty() || token.isCollapsed) return@let
        val update: suspend () -> Unit = { it.submit(id, token) }
        // The submission runs on the handler's own context through its execute.
        withContext(it.context) { it.execute(update) }
      }
  }
  // Set even when nothing is pending or there is no handler.
  resolved = true
}
