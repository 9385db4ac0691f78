// Stand-in for javax.inject's Provider and Dagger's Factory as Firebase uses them (renamed): gives an instance.
package app.inject

fun interface Provider {
    fun get(): Any?
}

interface Factory
