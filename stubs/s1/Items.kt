// Stand-ins for a paged list's items and page (renamed; not served): an item's two values (a, b) and key (c); a page's
// items and whether more follow.
package s1

class b_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Int?)

class a_2(@JvmField val a: List<Any?>, @JvmField val b: Boolean)
