/*
 * Holds resumeEntry's saved values and progress between suspensions, and on resumption re-enters
 * resumeEntry with itself as the continuation.
 */
package app.checkpoint2;

import app.compat.ResumeHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import zj.Checkpoint;

// Continuation state of ResumeHandler.resumeEntry.
public final class ResumeEntryState extends ContinuationImpl {

	public ResumeEntryState(ResumeHandler owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	public Object L$0;

	public Object L$1;

	public final ResumeHandler owner;

	public Object L$2;

	public Checkpoint L$3;

	public Object savedResult;

	public int labelBits;

	@Override
	public final Object invokeSuspend(Object result) {
		// The result is kept before re-entry, since the call passes no result argument.
		this.savedResult = result;
		// OR sets only the top bit, leaving the lower bits of labelBits unchanged.
		labelBits |= 0x80000000;
		return owner.resumeEntry(null, null, null, this);
	}

}
