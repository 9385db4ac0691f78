/*
 * Base class for dismiss actions, holding the DismissMode chosen at construction. Subclasses
 * either pass a mode explicitly or use the no-argument constructor, which defaults the mode to
 * CLOSE.
 */
package paywall.dismissal;

public abstract class DismissAction {

    public final DismissMode dismissMode;

    public DismissAction(DismissMode dismissMode) {
        this.dismissMode = dismissMode;
    }

    public DismissMode getDismissMode() {
        return this.dismissMode;
    }

    public DismissAction() {
        this(DismissMode.CLOSE);
    }
}
