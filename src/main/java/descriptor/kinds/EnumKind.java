/*
 * Defines four distinct EnumKind instances under SealedKind. Each is built with the same id
 * argument, so that id does not tell them apart.
 */
package descriptor.kinds;

public final class EnumKind extends SealedKind {

    public static final EnumKind ENUM_KIND = new EnumKind(27);
    public static final EnumKind ENUM_ENTRY_KIND = new EnumKind(27);
    public static final EnumKind SEALED_KIND = new EnumKind(27);
    public static final EnumKind OPEN_KIND = new EnumKind(27);

    public EnumKind(int id) {
        super(id);
    }
}
