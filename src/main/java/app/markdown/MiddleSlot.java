/*
 * Holds one shared instance of this SlotType subtype, reachable through the static instance field.
 */
package app.markdown;

public final class MiddleSlot extends SlotType {
    public static final MiddleSlot instance = new MiddleSlot();
}
