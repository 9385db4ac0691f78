package app.callbacks2;

import app.async.TaskScope;
import app.context.SuspendBlock;
import app.dispatch.Descriptor;
import app.dispatch.PurchaseConfig;
import app.functions.TwoArgFunction;
import app.offerings.Offering;
import app.offerings.OfferingLoader;
import app.results.ResultUtils;
import app.resume.Resumable;
import app.suspension.SuspendMarker;
import app.values.UnitValue;

/**
 * Two-argument suspend block that calls loadPaywallInternal with the captured arguments; create
 * copies them onto a new continuation.
 */
public final class PaywallCollector extends SuspendBlock implements TwoArgFunction {
    public final Offering            offering;
    public final OfferingLoader             paywall;
    public final PurchaseConfig     purchaseSource;
    public final PaywallFlow                options;
    public final Descriptor product;

    public final OfferPayload    state;
    public final PaywallViewModel owner;

    public PaywallCollector(
        PaywallViewModel owner,
        Offering offering,
        OfferingLoader paywall,
        PurchaseConfig purchaseSource,
        PaywallFlow options,
        Descriptor product,
        OfferPayload state,

        Resumable continuation) {

        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);

        this.offering       = offering;
        this.paywall        = paywall;
        this.purchaseSource = purchaseSource;
        this.options        = options;
        this.product        = product;
        this.state          = state;
        this.owner          = owner;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new PaywallCollector(
            owner,
            offering,
            paywall,
            purchaseSource,
            options,
            product,
            state,
            continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and starts it with UnitValue, so separate runs never
        // share a continuation object.
        return ((PaywallCollector)create((TaskScope)obj, (Resumable)obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        // throwOnFailure runs first, so a failure passed in stops here before any loading.
        ResultUtils.throwOnFailure(obj);

        OfferPayload paywallLoadResult = state;
        // Returns loadPaywallInternal's result unchanged, with false always passed as its last
        // argument.
        return owner.loadPaywallInternal(offering, paywall, purchaseSource, options, product, paywallLoadResult, false);
    }
}
