// kotlinx.coroutines' CompletableDeferred under the renamed name the code uses: an alias of the real type.
package app.deferred

typealias CompletionImpl = kotlinx.coroutines.CompletableDeferred<Any?>
