/*
 * Singleton DismissAction that also fixes its mode to DismissMode.CLOSE, like CloseDismissAction.
 */
package paywall.dismissal;

public final class DefaultDismissAction extends DismissAction {

    public static final DefaultDismissAction INSTANCE = new DefaultDismissAction();

    public DefaultDismissAction() {
        super(DismissMode.CLOSE);
    }
}
