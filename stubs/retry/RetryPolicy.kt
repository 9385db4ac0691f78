// Stand-in for the crash reporter's settings and the transform that reads them (Firebase Crashlytics, renamed; not
// served): when they expire, the session limits, the feature flags, and the on-demand upload rate and backoff.
package retry

import app.editor.ComponentRegistrarImpl
import org.json.JSONObject

class RetryPolicy(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: backoff.BackoffStrategy,
    @JvmField val featureFlags: errors.ErrorFilter,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
)

fun interface RetryPolicyFactory {
    fun createRetryPolicyFromJson(component: ComponentRegistrarImpl, json: JSONObject): RetryPolicy
}
