/*
 * Holds resumePage's single string and its progress between suspensions, and on resumption
 * re-enters resumePage with itself as the continuation.
 */
package app.checkpoint2;

import app.compat.ResumeHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ResumeHandler.resumePage.
public final class ResumePageState extends ContinuationImpl {

	public ResumePageState(ResumeHandler owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	public String L$0;

	public final ResumeHandler owner;

	public Object savedResult;

	public int labelBits;

	@Override
	public final Object invokeSuspend(Object result) {
		// The result must be stored first, because the call passes null for the only value
		// argument.
		this.savedResult = result;
		// OR sets only the top bit, leaving the lower bits unchanged.
		labelBits |= 0x80000000;
		return owner.resumePage(null, this);
	}

}
