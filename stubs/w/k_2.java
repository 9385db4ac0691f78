// Stands in for Compose animation-core's AnimationState (renamed): the value an animation is at.
package w;

public class k_2 {
    public Object value;

    public k_2(Object value) {
        this.value = value;
    }
}
