/*
 * Function0 bound to a PaywallView. Kinds 0 and 1 behave the same: they report a BUTTON element
 * identified by "restore_button" and "restore_purchases", then call restore. Any other kind
 * handles a back press. Every path returns Unit.
 */
package app.markdown;

import app.callbacks2.PaywallView;
import paywall.events.ElementType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import options.PresentationMode;

public final class RestoreAction implements Function0 {


    public final PaywallView controller;

    public final int kind;

    public RestoreAction(PaywallView controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
    switch (kind) {
        case 0: {
            ElementType likeState = ElementType.BUTTON;
            PaywallView paywallController = controller;

            // Sends the component message before calling restore, so the button event is recorded
            // even if restore fails.
            paywallController.showComponentMessage(likeState, "restore_button", "restore_purchases", null);
            paywallController.restore();

            return Unit.INSTANCE;
        }

        case 1: {
            ElementType likeState = ElementType.BUTTON;
            PaywallView paywallController = controller;

            paywallController.showComponentMessage(likeState, "restore_button", "restore_purchases", null);
            paywallController.restore();

            return Unit.INSTANCE;
        }

        // Closes the paywall unless the controller handled the back press itself.
        default: {
            // If handleBackPress returns true, nothing else happens.
            PaywallView dismissController = controller;
            if (!dismissController.handleBackPress()) {
                // Calls the static helper with the controller, null, NAVIGATED_BACK and 1.
                PaywallView.presentPaywallWithDefaults(dismissController, null, PresentationMode.NAVIGATED_BACK, 1);
            }

            return Unit.INSTANCE;
        }
    }
    }
}
