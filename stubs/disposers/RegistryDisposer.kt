// Stand-in for a renamed Compose disposer (Compose is not rebuilt): what it disposes.
package disposers

class RegistryDisposer(@JvmField val registry: Any?, @JvmField val key: Any?, @JvmField val entry: Any?, @JvmField val kind: Int)
