/*
 * Holds the label, identifier and result for a suspended SupportApi.resolveIdentifier call, and
 * re-enters it with two null arguments and this continuation.
 */
package app.callbacks2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.support.SupportApi;

public final class IdentifierContinuation extends ContinuationImpl {
    public int resumeState;
    public String identifier;
    public Object result;

    public final SupportApi owner;

    public IdentifierContinuation(SupportApi owner, ContinuationImpl cont) {
        super(cont);
        this.owner  = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of resumeState and leaves the lower bits unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.resolveIdentifier(null, null, this);
    }
}
