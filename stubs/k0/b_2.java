// Stands in for Compose foundation's toggleable modifier (renamed): clicking the control, while enabled, hands
// onValueChange the opposite of its value.
package k0;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.CombinedModifier;

public final class b_2 {
    private b_2() {}

    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, boolean value, c0.j_2 interactionSource,
                                                  boolean enabled, b3.j_2 role, kotlin.jvm.functions.Function1 onValueChange) {
        return modifier.then(new CombinedModifier(java.util.List.of(new ClickableElement(enabled, () -> {
            onValueChange.invoke(!value);
            return kotlin.Unit.INSTANCE;
        }))));
    }
}
