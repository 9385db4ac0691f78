// Stand-ins for the Unity Ads SDK's public API (not served, not rebuilt): the load and show configurations, listeners,
// options, error and states the SDK's RewardedOffersAd uses, and the SDK's own show helpers it calls.
package com.unity3d.ads

import android.app.Activity
import android.content.Context
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.LoadConfigurationInternal
import com.unity3d.ads.core.data.model.ShowConfigurationInternal
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import gatewayprotocol.v1.ErrorOuterClass.PublicErrorCode

@Retention(AnnotationRetention.BINARY)
annotation class UnityAdsExperimental

class UnityAds {
    enum class UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    enum class UnityAdsShowError { NOT_INITIALIZED, INVALID_ARGUMENT, INTERNAL_ERROR, TIMEOUT, EXPIRED, ALREADY_SHOWING }
}

class LoadConfiguration(val placementId: String, val extras: Map<String, Any> = emptyMap())

class ShowConfiguration(val customRewardString: String? = null, val extras: Map<String, Any> = emptyMap())

class UnityAdsError(val errorCode: Int, val errorMessage: String)

enum class ShowFinishState { COMPLETED, SKIPPED }

fun interface LoadListener<T> {
    fun onAdLoaded(ad: T?, error: UnityAdsError?)
}

fun interface AdExpiredListener<T> {
    fun onAdExpired(ad: T)
}

interface RewardedOffersShowListener {
    fun onStarted(ad: RewardedOffersAd)
    fun onClicked(ad: RewardedOffersAd)
    fun onCompleted(ad: RewardedOffersAd, state: ShowFinishState)
    fun onFailed(ad: RewardedOffersAd, error: UnityAdsError)
}

class UnityAdsLoadOptions {
    var objectId: String? = null
    var loadConfiguration: LoadConfigurationInternal? = null
}

class UnityAdsShowOptions {
    var objectId: String? = null
    var showConfiguration: ShowConfigurationInternal? = null
}

/** Hands the show's extras to the SDK; with no SDK here there is nothing to hand them to. */
fun commitExtras(context: Context, currentActivity: Activity?, configuration: ShowConfiguration?) {
}

/** The activity to show in: the given context when it is one, else the current activity. */
fun resolveEffectiveActivity(
    context: Context,
    currentActivity: Activity?,
    adObject: AdObject,
    sendDiagnosticEvent: SendDiagnosticEvent,
    sessionRepository: SessionRepository,
): Activity? = context as? Activity ?: currentActivity

/** The message of a show error: its code's name. */
fun getShowErrorMsg(code: PublicErrorCode): String = code.name
