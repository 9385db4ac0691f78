// Stands in for the Kotlin library's NoWhenBranchMatchedException (renamed, filed in a fragment package): a value
// with no branch in an exhaustive when.
package androidx.fragment.app;

public class g0_2 extends RuntimeException {
    public g0_2(int unused) {}
}
