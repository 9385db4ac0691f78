// kotlinx.coroutines' CoroutineContext under a renamed name (the real library is in the build).
package app.coroutinecontext

typealias DispatcherContext = kotlin.coroutines.CoroutineContext
