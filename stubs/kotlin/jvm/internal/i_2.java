// Stand-in for a renamed class of the Kotlin runtime: a function reference (FunctionReferenceImpl), its arity, flags,
// owner class, bound receiver, name and signature.
package kotlin.jvm.internal;

public class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
