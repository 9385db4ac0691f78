// Stand-in for Firebase components' deferred handler (renamed; not served): told the provider once it is available.
package inject

fun interface ProviderHandler {
    fun handle(provider: app.provider.ValueProvider)
}
