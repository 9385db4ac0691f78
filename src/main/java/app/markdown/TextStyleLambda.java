/*
 * Function2 whose stored kind selects one of three paths. Kinds 0 and 1 look up the string for
 * index through AnimationUtils2.getStringResource and pass it with bodySmall style, TextAlign(3)
 * and duration to k3_2.b, after the same O/R check on the flags. Kind 2 calls
 * ThemedContent.LegacyPaywallContent with index as its changed flags.
 */
package app.markdown;

import app.callbacks2.LegacyPaywall;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.iap.AnimationUtils2;
import z0.k3_2;

// Renders a string resource as text in two variants, or the legacy paywall content.
public final class TextStyleLambda implements Function2 {

    public final int kind;
    /**
     * A string resource id for kinds 0 and 1, but changed flags for kind 2, where it is ORed with
     * 1.
     */
    public final int index;

    /**
     * Passed as the third argument to k3_2.b for kinds 0 and 1, and to LegacyPaywallContent for
     * kind 2.
     */
    public final long duration;

    public final Object value;

    /**
     * For kinds 0 and 1, value must be a androidx.compose.ui.Modifier and index is passed to getStringResource.
     */
    public TextStyleLambda(int index, androidx.compose.ui.Modifier value, long duration, int kind) {
        this.kind = kind;
        this.index = index;
        this.value = value;
        this.duration = duration;
    }

    /**
     * Fixes kind to 2; the LegacyPaywall goes into value, so invoke casts value to LegacyPaywall
     * instead of Modifier.
     */
    public TextStyleLambda(LegacyPaywall value, long duration, int index) {
        this.kind = 2;
        this.value = value;
        this.duration = duration;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer1, Object o) {
    switch (kind) {
        case 0: {
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) value;
            d1.i0_2 composer = (d1.i0_2) composer1;
            int i = (Integer) o;
            int i2 = i & 1;
            // Example: flags 2 gives O(0, false), so the else path calls R and no string is looked
            // up.
            if (composer.O(i2, (i & 3) != 2)) {
                String stringResource = app.iap.AnimationUtils2.getStringResource(index, composer);
                androidx.compose.ui.text.TextStyle style = composer.j(androidx.compose.material3.Material3Kt.getLocalTypography()).getBodySmall();
                androidx.compose.ui.text.style.TextAlign textAlign = new androidx.compose.ui.text.style.TextAlign(3);
                // Differs from kind 1 only in the boolean false, the following 1, and the trailing
                // masks 27648 and 105464.
                k3_2.b(stringResource, modifier, duration, 0L, null, 0L, textAlign, 0L, 0, false, 1, 0, null, style, composer, 0, 27648, 105464);

                return Unit.INSTANCE;
            }
            composer.R();
            return Unit.INSTANCE;
        }

        case 1: {
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) value;
            d1.i0_2 composer = (d1.i0_2) composer1;
            int i3 = (Integer) o;
            if (!composer.O(i3 & 1, (i3 & 3) != 2)) {
                composer.R();
            } else {
                String stringResource = AnimationUtils2.getStringResource(index, composer);
                androidx.compose.ui.text.TextStyle style = composer.j(androidx.compose.material3.Material3Kt.getLocalTypography()).getBodySmall();
                androidx.compose.ui.text.style.TextAlign textAlign = new androidx.compose.ui.text.style.TextAlign(3);
                // Passes true and 0 where kind 0 passes false and 1, with masks 3072 and 121848.
                k3_2.b(stringResource, modifier, duration, 0L, null, 0L, textAlign, 0L, 0, true, 0, 0, null, style, composer, 0, 3072, 121848);

            }
            return Unit.INSTANCE;
        }

        default: {
            LegacyPaywall controller = (LegacyPaywall) value;
            d1.i0_2 composer = (d1.i0_2) composer1;
            ((Integer) o).intValue();
            // Example: index 4 becomes 5 before d1.h_2.F.
            int updatedFlags = d1.h_2.F(index | 1);
            ThemedContent.LegacyPaywallContent(controller, duration, composer, updatedFlags);

            return Unit.INSTANCE;
        }
    }
    }
}
