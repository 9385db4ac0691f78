// Stands in for a merged lambda of the paywall UI library's customer center (renamed; not served as a jar): its kinds'
// bodies are in no file; it computes nothing.
package qk;

public final class e0_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public e0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
