// Stands in for the Compose runtime's mutable float state (renamed): h() (or floatValue()) reads the float, i(value) replaces it.
package d1;

public class i1_2 {
    private float value;

    public i1_2(float value) {
        this.value = value;
    }

    public float h() {
        return value;
    }

    public float floatValue() {
        return value;
    }

    public void i(float value) {
        this.value = value;
    }
}
