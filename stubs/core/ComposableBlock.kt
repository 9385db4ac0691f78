// Stand-in for Compose runtime's composable lambda (renamed; Compose is not rebuilt): its key, block and tracking.
package core

class ComposableBlock(@JvmField val key: Int, @JvmField val block: Any?, @JvmField val tracked: Boolean)
