// Stand-in for the paywall library's shared base class of the app's marker singletons (not served as a
// jar here), with applyIf and applyConditional; and its countdown and timer component views, whose styles hold
// nothing to show here: they draw nothing.
package sl;

public class ConditionalModifier {
    // applyIf: the block applied to the modifier when the condition holds.
    public static androidx.compose.ui.Modifier applyIf(androidx.compose.ui.Modifier modifier, boolean condition,
                                                       kotlin.jvm.functions.Function1 block) {
        return condition ? (androidx.compose.ui.Modifier) block.invoke(modifier) : modifier;
    }

    // applyConditional: the modifier an image's state styles when it is (or is not) loaded; nothing loads here, so
    // the modifier stays as it is.
    public static androidx.compose.ui.Modifier applyConditional(androidx.compose.ui.Modifier modifier, boolean loaded,
                                                                d1.c1_2<?> state) {
        return modifier;
    }

    public static void renderCountdown(app.screen.StyleCountdown style, app.callbacks2.ButtonState state, androidx.compose.ui.Modifier modifier) {}

    public static void renderTimer(app.screen.StyleTimer style, app.callbacks2.ButtonState state, androidx.compose.ui.Modifier modifier, Object timer) {}
}
