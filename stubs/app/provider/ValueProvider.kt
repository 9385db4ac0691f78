// Stand-in for a provider of one value (renamed app.provider; javax.inject's Provider as libraries use it).
package app.provider

interface ValueProvider {
    fun get(): Any?
}
