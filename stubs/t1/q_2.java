// Stands in for Compose UI's Modifier.Node (renamed): the base of a modifier's node.
package t1;

public abstract class q_2 {}
