/*
 * Holds resumeList's list source, strings, checkpoint, ArrayList and progress between suspensions,
 * and on resumption re-enters resumeList with itself as the continuation.
 */
package app.checkpoint2;

import java.util.ArrayList;

import app.dispatch.ListSource;

import app.compat.ResumeHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import zj.Checkpoint;

// Continuation state of ResumeHandler.resumeList.
public final class ResumeListState extends ContinuationImpl {

	public ResumeListState(ResumeHandler owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	public ListSource L$0;

	public String L$1;

	public Checkpoint L$2;

	public ArrayList L$3;

	public String L$4;

	public final ResumeHandler owner;

	public Object savedResult;

	public int labelBits;

	@Override
	public final Object invokeSuspend(Object result) {
		// The result must be stored first, because all six value arguments of the call are null
		// and only this object carries data.
		this.savedResult = result;
		// OR sets only the top bit, leaving the lower bits unchanged.
		labelBits |= 0x80000000;
		return owner.resumeList(null, null, null, null, null, null, this);
	}

}
