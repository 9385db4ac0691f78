/*
 * Holds two distinct TopSlot objects, instance and alternate, which are different references.
 */
package app.markdown;

public final class TopSlot extends SlotType {
    public static final TopSlot instance = new TopSlot();
    public static final TopSlot alternate = new TopSlot();
}
