package app.callbacks2;

import app.context.Continuation2;
import app.support.SupportApi;

/**
 * Keeps the state of a suspended resolveIdentifier call, including identifier, between
 * resumptions.
 */
public final class IdentifierContinuation extends Continuation2 {
    public int resumeState;
    public String identifier;
    public Object result;

    public final SupportApi owner;

    public IdentifierContinuation(SupportApi owner, Continuation2 cont) {
        super(cont);
        this.owner  = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, keeps the lower bits, and re-enters with null arguments and this
        // object.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.resolveIdentifier(null, null, this);
    }
}
