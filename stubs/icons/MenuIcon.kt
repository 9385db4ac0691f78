// Stand-in for a renamed merged icon lambda of the context menu (Compose is not rebuilt): what it shows.
package icons

class MenuIcon(@JvmField val source: Any?, @JvmField val kind: Int)
