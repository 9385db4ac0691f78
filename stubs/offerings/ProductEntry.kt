// Stand-in for the purchases SDK's product entry (renamed; not served): its tags.
package offerings

class ProductEntry(@JvmField val tags: List<String>?)
