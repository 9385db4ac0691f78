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
}
