/*
 * Holds resumeKey's saved strings, map and progress between suspensions, and on resumption
 * re-enters resumeKey with itself as the continuation.
 */
package app.checkpoint2;

import java.util.Map;

import app.dispatch.PurchasesException;

import app.compat.ResumeHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ResumeHandler.resumeKey.
public final class ResumeKeyState extends ContinuationImpl {

	public ResumeKeyState(ResumeHandler owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	public String L$0;

	public Map L$1;

	public final ResumeHandler owner;

	public String L$2;

	public Object savedResult;

	public int labelBits;

	@Override
	public final Object invokeSuspend(Object result) {
		// The result must be stored first, since resumeKey receives only null values and this
		// object.
		this.savedResult = result;
		// OR sets only the top bit, leaving the lower bits unchanged.
		labelBits |= 0x80000000;
		return owner.resumeKey(null, null, this);
	}

}
