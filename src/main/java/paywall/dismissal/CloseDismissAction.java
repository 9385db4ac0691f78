/*
 * Singleton DismissAction whose getDismissMode always returns DismissMode.CLOSE.
 */
package paywall.dismissal;

public final class CloseDismissAction extends DismissAction {

    public static final CloseDismissAction INSTANCE = new CloseDismissAction();

    public CloseDismissAction() {
        super(DismissMode.CLOSE);
    }
}
