// Stand-in for Compose UI's semantics pieces (renamed; Compose is not rebuilt): what receives a node's semantics, a
// configuration that merges or clears its descendants' (FlagHolder), and a semantics node with its coordinator.
package semantics

interface NodeVisitor

class FlagHolder : NodeVisitor {
    @JvmField var merging = false
    @JvmField var clearing = false
}

class NodeState(@JvmField val node: node.NodeCoordinator?)
