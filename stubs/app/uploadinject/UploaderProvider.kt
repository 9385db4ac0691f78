// Stand-in for Datatransport's injected uploader provider (renamed; not served).
package app.uploadinject

fun interface UploaderProvider {
    fun get(): Any?
}
