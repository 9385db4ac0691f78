// Stands in for a renamed lambda of the paywall UI library: kind 13 gives a listed package's key, its package id.
package a0;

public final class f_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((app.billing.TextState) item).rcPackage.identifier;
    }
}
