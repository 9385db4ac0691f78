// Stand-in for a library's owner of a task executor (renamed; not served).
package owner

import java.util.concurrent.Executor

open class ProviderOwner(private val executor: Executor) {
    fun taskExecutor(): Executor = executor
}
