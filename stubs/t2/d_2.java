// Stands in for a Compose UI node step (renamed): runs on a node.
package t2;

public interface d_2 extends kotlin.jvm.functions.Function1<Object, Object> {}
