// Stands in for Compose UI's TraversableNode (renamed): a modifier node that a traversal visits.
package t2;

public interface c2_2 {
}
