/*
 * Supplies one of three values for a PaywallViewModel, chosen by the kind fixed at construction:
 * the config default, the offering currently in effect, or Unit after presenting the paywall with
 * defaults. The offering path reads the presenter holder's state flow and the view model's own
 * state flow and combines both without suspending.
 */
package app.callbacks2;

import app.dispatch.LogLevel2;
import app.functions.AlphaValue;
import app.state.StateHolders;
import kotlin.Unit;

public final class OfferingProvider implements AlphaValue {
    /**
     * 0 selects the config default, 1 the resolved offering, and any other value the
     * present-paywall side effect.
     */
    public final int kind;
    public final PaywallViewModel owner;

    public OfferingProvider(PaywallViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return owner.config.defaultValue;
            }
            case 1: {
                PaywallViewModel thisVm = owner;

                // Only an OfferingSource from the presenter's state can lead to an offering; any
                // other value leaves the result null.
                Object valueFromHolder = StateHolders.of(thisVm.presenter).stateFlow.getValue();
                LogLevel2 offering = null;
                OfferingSource uWithOffering;
                if (valueFromHolder instanceof OfferingSource) {
                    uWithOffering = (OfferingSource) valueFromHolder;
                } else {
                    uWithOffering = null;
                }
                Object liveValue = thisVm.stateFlow.getValue();

                // the redirect settings only apply to button-backed sources
                MeasurementSettings holderWithoutOffering =
                    (MeasurementSettings) (!(uWithOffering instanceof ButtonState) ? null : liveValue);

                // A source survives only when there are no settings or offeringRequested is false.
                // With settings present it is replaced by redirect.get(offeringId), which may be
                // null; with offeringRequested true the result is null.
                if (uWithOffering != null && (holderWithoutOffering == null || !holderWithoutOffering.offeringRequested)) {
                    if (holderWithoutOffering != null) {
                        uWithOffering = (OfferingSource) holderWithoutOffering.redirect.get(holderWithoutOffering.offeringId);
                    }
                } else {
                    uWithOffering = null;
                }
                if (uWithOffering != null) {
                    ButtonState holder;
                    if (uWithOffering instanceof ButtonState) {
                        holder = (ButtonState) uWithOffering;
                    } else {
                        holder = null;
                    }
                    if (holder != null) {
                        PaywallViewInfo viewInfo = holder.paywallView;
                        // A ButtonState with a paywallView whose productRequested is false yields
                        // null; a missing paywallView keeps the source.
                        if (viewInfo != null && !viewInfo.productRequested) {
                            uWithOffering = null;
                        }
                    }
                    if (uWithOffering != null) {
                        offering = uWithOffering.getOffering();
                    }
                }

                return offering;
            }
            default: {
                // Used for its side effect only; the caller always gets Unit.
                PaywallView.presentPaywallWithDefaults(this.owner, null, null, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
