/*
 * Coroutine continuation for Restorer.restore whose fields keep a key, date, resolver, value map,
 * iterator and results map between suspensions. invokeSuspend marks label as resumed and re-enters
 * restore.
 */
package app.purchase;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import app.lang.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreContinuation extends ContinuationImpl {
    public final Restorer owner;

    public String key;
    public Date date;
    public NamedDateResolver resolver;
    public Map values;
    public Iterator iterator;
    public Map results;
    public Object result;
    public int label;

    public RestoreContinuation(Restorer restorer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = restorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.restore(null, this);
        // The COROUTINE_SUSPENDED marker must pass through unwrapped so the caller keeps waiting;
        // any finished outcome is wrapped in a new Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
