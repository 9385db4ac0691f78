// Stands in for the Compose runtime's Composer (renamed). The stand-in composables run their content directly,
// so this composer records nothing; restart lambdas only hand it on.
package d1;

public class i0_2 {
    // shouldExecute: this composer never skips, so a composable body always runs.
    public boolean O(int parametersChanged, boolean shouldExecute) {
        return true;
    }

    // skipToGroupEnd: nothing was recorded, so there is nothing to skip.
    public void R() {}

    // consume: a composition local's current value.
    public <T> T j(androidx.compose.runtime.ProvidableCompositionLocal<T> local) {
        return local.getCurrent();
    }

    // changed: this composer keeps no slots, so every value counts as changed.
    public boolean c(float value) {
        return true;
    }

    // rememberedValue: nothing is remembered, so the slot is always empty (m_2.a).
    public Object L() {
        return m_2.a;
    }

    // updateRememberedValue: nothing is kept.
    public void i0(Object value) {}
}
