// Stands in for the Compose runtime's ComposableLambdaImpl (renamed): a composable body under a key, called with
// as many arguments as the body takes (its own arguments, the composer and the changed flags).
package n1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambdaBlock implements d_2, Function2<Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final Object block;

    public ComposableLambdaBlock(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object first, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) block).invoke(first, composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return ((Function4<Object, Object, Object, Object, Object>) block).invoke(first, second, composer, changed);
    }
}
