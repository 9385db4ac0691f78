/*
 * Holds one shared instance of this SlotType subtype, reachable through the static instance field.
 */
package app.markdown;

public final class BottomSlot extends SlotType {
    public static final BottomSlot instance = new BottomSlot();
}
