// Stands in for Compose foundation's selectable (a) and toggleable (b) modifiers (renamed): clicking the control, while enabled, hands
// onValueChange the opposite of its value.
package k0;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.CombinedModifier;

public final class b_2 {
    private b_2() {}

    // selectable: clicking the control runs onClick (whether it is selected shows in what the node holds).
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, boolean selected, b3.j_2 role,
                                                  kotlin.jvm.functions.Function0 onClick) {
        // selected and role go unused; Compose's selectable exposes both as semantics.
        return modifier.then(new CombinedModifier(java.util.List.of(new ClickableElement(true, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }))));
    }

    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, boolean value, c0.j_2 interactionSource,
                                                  boolean enabled, b3.j_2 role, kotlin.jvm.functions.Function1 onValueChange) {
        // interactionSource and role go unused; Compose's toggleable uses them for presses and
        // semantics.
        return modifier.then(new CombinedModifier(java.util.List.of(new ClickableElement(enabled, () -> {
            onValueChange.invoke(!value);
            return kotlin.Unit.INSTANCE;
        }))));
    }
}
