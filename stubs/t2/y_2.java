// Stands in for Compose UI's node constructor type (renamed): makes a node.
package t2;

public interface y_2 extends kotlin.jvm.functions.Function0<Object> {}
