// Stands in for Compose UI's semantics Role (renamed): its value (2 is a switch).
package b3;

public final class j_2 {
    public final int value;

    public j_2(int value) {
        this.value = value;
    }
}
