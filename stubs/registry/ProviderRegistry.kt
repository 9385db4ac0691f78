// Stand-in for a renamed registry of Compose modifier nodes (not served): what registers a node.
package registry

interface ProviderRegistry {
    fun register(node: t1.q_2?)
}
