// Stand-in for the paywall library's shared base class of the app's marker singletons (not served as a
// jar here), with applyIf.
package sl;

public class ConditionalModifier {
    // applyIf: the block applied to the modifier when the condition holds.
    public static androidx.compose.ui.Modifier applyIf(androidx.compose.ui.Modifier modifier, boolean condition,
                                                       kotlin.jvm.functions.Function1 block) {
        return condition ? (androidx.compose.ui.Modifier) block.invoke(modifier) : modifier;
    }
}
