// Stands in for Compose UI's TraversableNode.Companion.TraverseDescendantsAction (renamed): what a descendant
// traversal does after a node.
package t2;

public enum b2_2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
