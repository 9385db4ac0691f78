// Stands in for the Compose runtime's snapshot mutable state (renamed): holds one value. There are no snapshots
// or recomposition here: a
// write asks the hosts to compose again (androidx.compose.runtime.Recomposition).
package d1;

public class m1_2<T> implements c1_2<T> {
    private T value;

    public m1_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (!java.util.Objects.equals(this.value, value)) androidx.compose.runtime.Recomposition.INSTANCE.invalidate();
        this.value = value;
    }
}
