/*
 * Coroutine continuation for AttributeCollector.resolveAttributes that keeps the last result and
 * label; invokeSuspend sets label's sign bit and re-enters that method.
 */
package app.purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AttributeCollector owner;

    public RetryContinuation(AttributeCollector attributeCollector, ContinuationImpl continuation) {
        super(continuation);
        this.owner = attributeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAttributes(null, this);
    }
}
