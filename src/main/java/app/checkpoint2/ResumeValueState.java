/*
 * Holds resumeValue's two strings, three untyped values and progress between suspensions, and on
 * resumption re-enters resumeValue with itself as the continuation.
 */
package app.checkpoint2;

import app.compat.ResumeHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ResumeHandler.resumeValue.
public final class ResumeValueState extends ContinuationImpl {

	public ResumeValueState(ResumeHandler owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	public String L$0;

	public String L$1;

	public Object L$2;

	public Object L$3;

	public final ResumeHandler owner;

	public Object L$4;

	public Object savedResult;

	public int labelBits;

	@Override
	public final Object invokeSuspend(Object result) {
		// The result must be stored first, because all five value arguments of the call are null.
		this.savedResult = result;
		// OR sets only the top bit, leaving the lower bits unchanged.
		labelBits |= 0x80000000;
		return owner.resumeValue(null, null, null, null, null, this);
	}

}
