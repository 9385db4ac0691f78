/*
 * Holds resumeToken's checkpoint, list, strings, token info, token metadata and progress between
 * suspensions, and on resumption re-enters resumeToken with itself as the continuation.
 */
package app.checkpoint2;

import java.util.List;

import app.compat.ResumeHandler;
import ok.TokenInfo;
import ok.TokenMeta;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import zj.Checkpoint;

// Continuation state of ResumeHandler.resumeToken.
public final class ResumeTokenState extends ContinuationImpl {

	public ResumeTokenState(ResumeHandler owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	public Checkpoint L$0;

	public List L$1;

	public String L$2;

	public String L$3;

	public String L$4;

	public final ResumeHandler owner;

	public String L$5;

	public TokenInfo L$6;

	public TokenMeta L$7;

	public Object savedResult;

	public int labelBits;

	@Override
	public final Object invokeSuspend(Object result) {
		// The result must be stored first, because all six value arguments of the call are null
		// and only this object carries data.
		this.savedResult = result;
		// OR sets only the top bit, leaving the lower bits of labelBits unchanged.
		labelBits |= 0x80000000;
		return owner.resumeToken(null, null, null, null, null, null, this);
	}

}
