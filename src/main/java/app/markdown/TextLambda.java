/*
 * Function2 that uses kind to pick one of two ways of passing the stored label to k3_2.b. Both
 * ways first check the Integer flags against composer.O, and call R instead when the check fails.
 */
package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z0.k3_2;

// Renders the label as text; the second variant applies the theme's text style.
public final class TextLambda implements Function2 {
    public final int kind;

    public final String label;

    public TextLambda(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
    switch (kind) {
        case 0: {
            d1.i0_2 composer = (d1.i0_2) obj;
            int intValue = ((Integer) obj2).intValue();
            // Example: flags 2 gives O(0, false); flags 3 gives O(1, true). When O returns false,
            // only R runs.
            if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                composer.R();
                return Unit.INSTANCE;
            }
            // This variant passes null in the style slot before the composer, with mask 262142.
            k3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        }

        default: {
            d1.i0_2 composer = (d1.i0_2) obj;
            int intValue = ((Integer) obj2).intValue();
            if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                composer.R();
                return Unit.INSTANCE;
            }
            // Reads bodySmall from the typography returned for LocalTypography and passes it in
            // the style slot, with mask 131070.
            androidx.compose.ui.text.TextStyle style = composer.j(androidx.compose.material3.Material3Kt.getLocalTypography()).getBodySmall();
            k3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
    }
    }
}
