// Stand-in for a merged lambda of the paywall UI library (renamed; not served as a jar), whose kind picks the body:
// kind 28 gives a VerticalAlignment's serial name, its name in lower case. Other kinds are not written yet.
package km;

import app.dradenex.components.VerticalAlignment;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class g0_2 implements Function1 {
    private final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 28:
                return ((VerticalAlignment) value).name().toLowerCase(Locale.ROOT);
            default:
                throw new IllegalStateException("g0_2 kind " + kind + " is not written");
        }
    }
}
