// Stands in for a merged pointer-event lambda of the paywall UI library (not served as a jar): its kinds' bodies are
// in no file; it handles no event.
package app.markdown;

public final class PointerInputHandler2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public PointerInputHandler2(int kind, kotlin.coroutines.Continuation continuation, int unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
