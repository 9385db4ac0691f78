// Stands in for the Compose runtime's snapshot mutable state (renamed): holds one value. There are no snapshots
// or recomposition here.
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
        this.value = value;
    }
}
