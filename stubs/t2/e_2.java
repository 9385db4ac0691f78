// Stands in for a Compose UI node updater (renamed): sets a value on a node.
package t2;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
