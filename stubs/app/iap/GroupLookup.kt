// Stands in for the paywall UI library's lookup of a stack's package group (renamed; not served as a jar): the group
// a stack belongs to and the child it shows for the selected package. No groups are made here (none).
package app.iap

object GroupLookup {
    class Group {
        fun childFor(stack: app.screen.StyleOverrides): app.screen.StyleBase? = null
    }

    @JvmStatic
    fun find(state: app.callbacks2.ButtonState, stack: app.screen.StyleOverrides): Group? = null
}
