// Stand-in for a renamed class of the Kotlin runtime: a boolean reference (Ref.BooleanRef) that a lambda and its
// caller share.
package kotlin.jvm.internal;

public class v_2 {
    public boolean a;
}
