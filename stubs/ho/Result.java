// Stands in for kotlin.Result under its renamed name (Java can't call kotlin.Result's constructor):
// the completed value a resumed frame hands back.
package ho;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
