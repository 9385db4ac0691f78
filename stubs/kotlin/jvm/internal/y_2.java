// Stand-in for a renamed class of the Kotlin runtime: an int reference (Ref.IntRef) that a lambda and its caller share.
package kotlin.jvm.internal;

public class y_2 {
    public int a;
}
