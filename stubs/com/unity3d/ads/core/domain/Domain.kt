// Stand-ins for Unity Ads SDK use-case types (the SDK is served only as an AAR and is not rebuilt): the diagnostic
// sender, the init switches, the signal warm-up and the request attributes the SDK's own classes in src/main/java implement or call.
package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.model.AdObject

interface SendDiagnosticEvent {
    operator fun invoke(
        event: String,
        value: Double? = null,
        tags: Map<String, String>? = null,
        adObject: AdObject? = null,
    )
}

fun interface ShouldUseFastInit {
    operator fun invoke(): Boolean
}

fun interface ShouldUseLazyStaticDeviceInfo {
    operator fun invoke(): Boolean
}

fun interface WarmNonInitSignals {
    operator fun invoke()
}

fun interface GetUniversalRequestCommonAttributes {
    operator fun invoke(allowTracking: Boolean): ByteString?
}

class NativeCallbackResult

/** Told of a load's outcome. */
interface InternalLoadListener {
    fun onAdLoaded(adObject: AdObject)
    fun onAdLoadFail(error: com.unity3d.ads.UnityAdsError)
}

/** Calls a customer's callback. */
fun interface SafeCallbackInvoke {
    operator fun invoke(block: () -> Unit)
}

/** Unity Ads' handler of the ad viewer's calls (renamed step v): no ad viewer runs here, so a call is not handled. */
class HandleInvocationsFromAdViewer {
    companion object {
        @JvmStatic
        fun v(handler: HandleInvocationsFromAdViewer, location: String, method: String, arguments: String, adObject: com.unity3d.ads.core.data.model.AdObject): Any? = null
    }
}
