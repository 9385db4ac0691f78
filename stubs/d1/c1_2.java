// Stands in for the Compose runtime's MutableState (renamed): the same state as androidx.compose.runtime.MutableState.
package d1;

public interface c1_2<T> extends androidx.compose.runtime.MutableState<T> {
    T getValue();

    void setValue(T value);
}
