// The paywall UI library's style value resolution (renamed; not served as a jar): a value resolves to itself.
package app.values

object StyleValues {
    @JvmStatic
    fun resolve(value: Any?): Any? = value
}
