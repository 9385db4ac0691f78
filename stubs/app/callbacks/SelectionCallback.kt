// Stand-in for the paywall UI library's add-on selection callback (renamed; not served): a main package and its add-ons.
package app.callbacks

fun interface SelectionCallback {
    fun invoke(main: app.dispatch.RcPackage, addOns: List<*>)
}
