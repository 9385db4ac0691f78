package app.dradenex.components;


public final class ShapeCompanion {
    public static final ShapeCompanion INSTANCE = new ShapeCompanion();

    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shape serializer Shape.INSTANCE on every call; nothing is built here.
        return Shape.INSTANCE;
    }
}
