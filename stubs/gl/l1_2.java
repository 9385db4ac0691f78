// Stand-in for a merged lambda of the paywall UI library (renamed; not served as a jar), whose kind picks the body:
// kind 13 gives the shape of a type that no shape variant has: a rectangle. Other kinds are not written yet.
package gl;

import app.dradenex.components.ShapeSpec;
import kotlin.jvm.functions.Function1;

public final class l1_2 implements Function1 {
    private final int kind;

    public l1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object type) {
        switch (kind) {
            case 13:
                return new ShapeSpec.Rectangle();
            default:
                throw new IllegalStateException("l1_2 kind " + kind + " is not written");
        }
    }
}
