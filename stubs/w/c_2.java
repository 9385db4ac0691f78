// Stands in for Compose animation-core's Animatable (renamed): d is its current value, c its animation state. With
// no frame clock here, nothing animates it: it keeps the value it starts with until it is set.
package w;

public class c_2 {
    public final k_2 c;

    public c_2(Object initialValue, Object converter, Object visibilityThreshold, int defaults) {
        this.c = new k_2(initialValue);
    }

    public Object d() {
        return c.value;
    }
}
