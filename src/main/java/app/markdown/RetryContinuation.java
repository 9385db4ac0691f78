/*
 * Keeps the suspended state of FlingHandler.onFling: the resumed result, the label word and a
 * timeout. On resume it stores the result and calls onFling with itself, so the function can find
 * that state again.
 */
package app.markdown;

// State-machine continuation for FlingHandler.onFling: marks the label and re-enters onFling.
public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int labelBits;
    public long timeout;
    public final FlingHandler owner;

    public RetryContinuation(FlingHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object retry) {
        this.result = retry;
        // Sets the sign bit and keeps the lower bits; for example, labelBits 1 becomes 0x80000001.
        this.labelBits |= Integer.MIN_VALUE;
        // onFling receives 0L and this continuation; whatever it returns, including a suspension
        // marker, goes straight back to the caller.
        return this.owner.onFling(0L, this);
    }
}
