package app.callbacks2;

import app.collect.Collector;
import app.context.Continuation2;
import app.resume.Resumable;

/**
 * Keeps the state of a suspended Collector.emit call between resumptions.
 */
public final class CollectContinuation extends Continuation2 {
    public Object result;
    public int resumeState;

    public final Collector owner;

    public CollectContinuation(Collector owner, Resumable cont) {
        super(cont);
        this.owner  = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, keeps the lower bits, and re-enters emit with a null value.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
