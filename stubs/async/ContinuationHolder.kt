// Kotlin's continuation under the renamed name the paywall's callbacks resume.
package async

typealias ContinuationHolder<T> = kotlin.coroutines.Continuation<T>
