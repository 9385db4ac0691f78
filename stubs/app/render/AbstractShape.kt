// Stands in for the paywall UI library's shape of a sheet (renamed; not served as a jar): the default one.
package app.render

class AbstractShape private constructor() {
    companion object {
        val Default = AbstractShape()
    }
}
