// Stands in for Compose UI's node constructor (renamed): the stand-in composer makes the node itself.
package t2;

public final class y_2 {}
