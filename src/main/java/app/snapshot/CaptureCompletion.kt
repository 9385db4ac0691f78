package app.snapshot

import kotlin.jvm.internal.Ref
import org.json.JSONObject

/** Answers a capture with its result, unless a later attempt of the same capture has started. */
internal class CaptureCompletion(
    private val attempt: Int,
    private val attempts: Ref.IntRef,
    private val request: CaptureRequest?,
    private val snapshotter: ViewSnapshotter,
    private val finished: Ref.BooleanRef,
    private val pendingRef: Ref.ObjectRef<Any?>,
    private val callback: (JSONObject) -> Unit,
) : (JSONObject) -> Unit {
    override fun invoke(result: JSONObject) {
        if (attempt != attempts.element) return
        pendingRef.element = null
        ViewSnapshotter.completeRequest(finished, request, snapshotter, callback, result)
    }
}
