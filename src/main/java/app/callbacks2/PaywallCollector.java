/*
 * Runs a coroutine body that loads a paywall through PaywallViewModel.loadPaywallInternal using
 * values captured at construction. create copies the captured values into a fresh instance bound
 * to a new continuation. invoke builds that instance and starts it with Unit, and invokeSuspend
 * makes the single load call and returns its result.
 */
package app.callbacks2;

import coroutines.SuspendBody;
import app.dispatch.Descriptor;
import app.dispatch.PurchaseConfig;
import app.dispatch.LogLevel2;
import app.offerings.OfferingLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import results.ResultUtils;
import kotlin.Unit;

public final class PaywallCollector extends SuspendBody implements Function2 {
    public final LogLevel2           offering;
    public final OfferingLoader             paywall;
    public final PurchaseConfig     purchaseSource;
    public final PaywallFlow                options;
    public final Descriptor product;

    public final OfferPayload    state;
    public final PaywallViewModel owner;

    public PaywallCollector(
        PaywallViewModel owner,
        LogLevel2 offering,
        OfferingLoader paywall,
        PurchaseConfig purchaseSource,
        PaywallFlow options,
        Descriptor product,
        OfferPayload state,

        Continuation continuation) {

        // Arity 2 matches the scope and continuation that invoke receives.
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
    public final Continuation create(Object obj, Continuation continuation) {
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
        // obj must be a CoroutineScope and obj2 a Continuation, or these casts throw
        // ClassCastException.
        return ((PaywallCollector)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result handed in on resume is rethrown here, before any loading begins.
        ResultUtils.throwOnFailure(obj);

        OfferPayload paywallLoadResult = state;
        return owner.loadPaywallInternal(offering, paywall, purchaseSource, options, product, paywallLoadResult, false);
    }
}
