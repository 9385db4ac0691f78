// Stands in for the Compose runtime's ComposableLambda (renamed): a composable body called with its argument, the
// composer and the changed flags.
package n1;

public interface d_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {}
