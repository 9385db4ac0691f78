// Stands in for kotlin.Unit under its renamed name: a is the one Unit value itself.
package ho;

public final class b0_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private b0_2() {}
}
