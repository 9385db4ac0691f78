// Kotlin's function types under renamed names: a one-argument consumer, and Function2.
package app.task

fun interface Consumer {
    fun invoke(value: Any?)
}

typealias Function2<A, B, R> = (A, B) -> R
