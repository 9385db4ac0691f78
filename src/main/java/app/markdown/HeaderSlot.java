/*
 * Holds one shared instance of this SlotType subtype, reachable through the static instance field.
 */
package app.markdown;

public final class HeaderSlot extends SlotType {
    public static final HeaderSlot instance = new HeaderSlot();
}
