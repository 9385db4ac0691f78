// Stand-in for a merged lambda of the paywall UI library (renamed; not served as a jar), whose kind picks the body:
// kinds 24 to 26 build the serializers of the member-less component values RandomRange, Padding and Border
// (each an object: written as an empty structure, read back as the one instance). Other kinds are not written yet.
package gl;

import app.dradenex.components.Border;
import app.dradenex.components.Padding;
import app.dradenex.components.RandomRange;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class k1_2 implements Function0 {
    private final int kind;

    public k1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 24:
                return new ObjectSerializer<>("app.dradenex.components.RandomRange", RandomRange.INSTANCE);
            case 25:
                return new ObjectSerializer<>("app.dradenex.components.Padding", Padding.INSTANCE);
            case 26:
                return new ObjectSerializer<>("app.dradenex.components.Border", Border.INSTANCE);
            default:
                throw new IllegalStateException("k1_2 kind " + kind + " is not written");
        }
    }
}
