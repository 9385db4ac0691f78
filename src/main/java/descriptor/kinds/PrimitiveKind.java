/*
 * Defines nine shared PrimitiveKind constants under ClassifierKind: eight named after Java
 * primitives, plus UNIT. All nine are separate objects, yet each passes the same id, 27. The id
 * passed here therefore cannot tell one constant from another, and only the object reference does.
 */
package descriptor.kinds;

public final class PrimitiveKind extends ClassifierKind {

    public static final PrimitiveKind BOOLEAN = new PrimitiveKind(27);
    public static final PrimitiveKind BYTE = new PrimitiveKind(27);
    public static final PrimitiveKind CHAR = new PrimitiveKind(27);
    public static final PrimitiveKind SHORT = new PrimitiveKind(27);
    public static final PrimitiveKind INT = new PrimitiveKind(27);
    public static final PrimitiveKind LONG = new PrimitiveKind(27);
    public static final PrimitiveKind FLOAT = new PrimitiveKind(27);
    public static final PrimitiveKind DOUBLE = new PrimitiveKind(27);
    public static final PrimitiveKind UNIT = new PrimitiveKind(27);

    public PrimitiveKind(int id) {
        super(id);
    }
}
