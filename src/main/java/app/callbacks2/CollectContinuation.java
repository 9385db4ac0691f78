/*
 * Holds the resume state for a suspended FlowCollector.emit call and re-enters that call when the
 * coroutine resumes.
 */
package app.callbacks2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;

    public final FlowCollector owner;

    public CollectContinuation(FlowCollector owner, Continuation cont) {
        super(cont);
        this.owner  = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits, so a label of 1
        // becomes 0x80000001.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
