// Stand-in for a renamed merged label lambda of the context menu (Compose is not rebuilt): what it labels.
package labels

class MenuLabel(@JvmField val source: Any?, @JvmField val kind: Int)
