package app.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Stand-in names: the Kotlin library's coroutine context under the names this package's copies of its combined
// context and element base use.
typealias Context2 = CoroutineContext
typealias ContextElement = CoroutineContext.Element
typealias ContextKey<E> = CoroutineContext.Key<E>
typealias EmptyContext = EmptyCoroutineContext
typealias Interceptor = ContinuationInterceptor
typealias InterceptorKey = ContinuationInterceptor.Key
