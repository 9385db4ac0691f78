// Stands in for the Compose runtime's ComposableLambdaImpl (renamed; also app.compose.ComposableContent): a composable
// body (a Function2 of the composer and the changed flags, or a Function3 or Function4 with one or two arguments
// first) under its key, called as that body.
package n1;

public class d_2 implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    private final Object block;

    /**
     * The tracked flag is dropped here, so calls never record or invalidate a recompose scope. In
     * the Compose runtime, ComposableLambdaImpl uses tracked to make its callers recompose when
     * the block is replaced.
     */
    public d_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object argument, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(argument, composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block).invoke(first, second, composer, changed);
    }

    /** The body with two arguments first, as compiled callers name it (render). */
    public Object render(Object first, Object second, Object composer, int changed) {
        return invoke(first, second, composer, changed);
    }

    /** The same, under its other compiled name. */
    public Object c(Object first, Object second, Object composer, int changed) {
        return invoke(first, second, composer, changed);
    }
}
