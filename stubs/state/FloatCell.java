// Stand-in for Compose's float state as compiled code reads it (renamed; Compose is not rebuilt).
package state;

public class FloatCell {
    /**
     * A plain field: unlike Compose's float state, reads aren't tracked and writes recompose
     * nothing.
     */
    private float value;

    public FloatCell(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
