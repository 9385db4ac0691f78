// Stand-in for Firebase's injected provider of a coroutine context (renamed; not served).
package app.coroutineinject

fun interface ContextProvider {
    fun get(): Any?
}
