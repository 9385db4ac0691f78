/*
 * Saves the offering, a fallback offering and package info for a suspended
 * PaywallViewModel.resolvePackageInfo call, and re-enters that method on resume with this
 * continuation.
 */
package app.callbacks2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch.LogLevel2;
import app.dispatch.LogSink;
import app.dispatch.PurchasesException;

public final class PackageContinuation extends ContinuationImpl {
    public LogLevel2 offering;
    public LogLevel2 fallbackOffering;
    public int    continuationState;
    public LogSink    packageInfo;
    public final PaywallViewModel owner;

    public Object result;

    public PackageContinuation(PaywallViewModel o, kotlin.coroutines.Continuation<Object> c) {
        super(c);
        owner  = o;
    }

    @Override
    public final Object invokeSuspend(Object result) throws PurchasesException {
        this.result = result;
        // Bit 31 is set and the lower bits are kept, e.g. 1 becomes 0x80000001.
        this.continuationState |= Integer.MIN_VALUE;
        return owner.resolvePackageInfo(
            null,
            null,
            null,
            this);
    }
}
