/*
 * Holds resumeMap's string, list, map and progress between suspensions, and on resumption
 * re-enters resumeMap and boxes whatever it finishes with.
 */
package app.checkpoint2;

import java.util.List;
import java.util.Map;

import app.lang.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.compat.ResumeHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ResumeHandler.resumeMap.
public final class ResumeMapState extends ContinuationImpl {

	public ResumeMapState(ResumeHandler owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	public String L$0;

	public List L$1;

	public Map L$2;

	public final ResumeHandler owner;

	public Object savedResult;

	public int labelBits;

	@Override
	public final Object invokeSuspend(Object result) {
		this.savedResult = result;
		labelBits |= 0x80000000;
		// The result is kept in savedResult, since all four value arguments passed here are null.
		Object value = owner.resumeMap(null, null, null, null, this);
		// The suspension marker must pass through unboxed, otherwise wrapping it in Result would
		// hide a pending suspension from the caller.
		if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return value;
		}
		// A finished value is wrapped in app.lang.Result before it is handed back.
		return new Result(value);
	}

}
