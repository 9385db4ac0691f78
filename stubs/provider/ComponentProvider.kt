// Stand-in for a library's component provider (renamed; not served): creates its component.
package provider

interface ComponentProvider<T> {
    fun create(): T
}
