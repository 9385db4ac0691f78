// The paywall UI library's list entries and their item composable (renamed; not served as a jar): the item's
// content is a component the library renders, which is not here, so it shows nothing.
package list

open class ListEntry

class ContentEntry(@JvmField val content: Any?) : ListEntry()

object ListItems {
    @JvmStatic
    fun item(args: items.ItemArgs, composer: d1.i0_2, changed: Int) {}
}
