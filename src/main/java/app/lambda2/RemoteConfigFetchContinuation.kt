/*
 * Holds the state of a suspended FeatureFlags.fetchRemoteConfig call. Its fields keep that call's
 * values across suspension and label records where to resume. invokeSuspend stores the result and
 * re-enters the function with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda2

import app.config.RemoteConfiguration as PendingRequest
import app.layout.aspect.FeatureFlags
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RemoteConfigFetchContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var manager: PendingRequest? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var collector: oo.i_2? = null

    @JvmField
    var ref: kotlin.jvm.internal.y_2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        // On resumption the function takes its state from this object, so the other arguments are
        // passed as null.
        return FeatureFlags.fetchRemoteConfig(null, null, null, this)
    }
}
