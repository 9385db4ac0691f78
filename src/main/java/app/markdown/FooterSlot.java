/*
 * Holds one shared instance of this SlotType subtype, reachable through the static instance field.
 */
package app.markdown;

public final class FooterSlot extends SlotType {
    public static final FooterSlot instance = new FooterSlot();
}
