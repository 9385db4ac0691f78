/*
 * Mutable holder for a single boolean that sharing code can flip.
 */
package app.ui.animation;

public final class FlagHolder {

    public boolean isEnabled;
}
