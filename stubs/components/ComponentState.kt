// Stand-ins for a renamed Compose holder of the node it currently shows, and such a node (not served).
package components

open class ComponentNode

class ComponentState(@JvmField var current: ComponentNode? = null)
