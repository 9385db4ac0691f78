// Stand-in for a renamed coroutine scope holder (not served).
package concurrency

class TaskScope(@JvmField val scope: kotlinx.coroutines.CoroutineScope)
