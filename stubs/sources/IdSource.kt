// Stands in for the paywall UI library's locale id (renamed): its tag.
package sources

class IdSource(@JvmField val tag: String)
