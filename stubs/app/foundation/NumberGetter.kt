// Stand-in for a renamed Compose UI disposable (not served as a jar).
package app.foundation

interface NumberGetter {
    fun dispose()
}
