// Stand-in for Compose's state objects as compiled code reads them (renamed; Compose is not rebuilt): a value read
// and written through its getter and setter.
package state;

public class ValueCell {
    /**
     * A plain field: unlike Compose state, reads aren't tracked and writes recompose nothing.
     */
    private Object value;

    public ValueCell(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** The value under the names compiled code also reads and writes it by. */
    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
