// Stands in for a merged lambda of the paywall UI library (renamed; not served as a jar): kind 2 gives the value of
// the provider it wraps.
package hm;

public final class f0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function0 provider;

    public f0_2(int kind, kotlin.jvm.functions.Function0 provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object density) {
        return provider.invoke();
    }
}
