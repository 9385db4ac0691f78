// Stands in for the Compose runtime's MutableState (renamed): a value that can be read and replaced.
package d1;

public interface c1_2<T> {
    T getValue();

    void setValue(T value);
}
