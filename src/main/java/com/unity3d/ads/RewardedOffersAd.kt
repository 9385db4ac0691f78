/*
 * Wraps a loaded AdObject as a rewarded-offers ad and drives its load, show and expiry callbacks.
 * The companion's load runs on a coroutine scope taken from the service registry. It builds an
 * internal load configuration with a fresh random object id and passes it to
 * UnityAdsImplementation, whose listener either wraps the loaded AdObject in a new
 * RewardedOffersAd or passes the error on with a null ad. show runs on a separate registry scope
 * and writes the caller's configuration and a weak reference to the resolved activity onto the
 * shared AdObject. It then forwards engine callbacks to the public listener, mapping completion
 * states and show errors to public codes. The init block watches the AdObject's state flow and
 * reports expiry through safeCallbackInvoke to onAdExpired.
 */
package com.unity3d.ads

import android.app.Activity
import android.content.Context
import com.unity3d.ads.UnityAds.UnityAdsShowCompletionState
import com.unity3d.ads.UnityAds.UnityAdsShowError
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdObjectState
import com.unity3d.ads.core.data.model.LoadAdType
import com.unity3d.ads.core.data.model.LoadConfigurationInternal
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.model.ShowConfigurationInternal
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.extensions.toUUID
import com.unity3d.services.UnityAdsSDK
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.misc.Utilities
import gatewayprotocol.v1.ErrorOuterClass.PublicErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN
import gatewayprotocol.v1.ErrorOuterClass.PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN
import gatewayprotocol.v1.ErrorOuterClass.PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED
import gatewayprotocol.v1.ErrorOuterClass.PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
import gatewayprotocol.v1.ErrorOuterClass.PublicErrorCode.PUBLIC_ERROR_CODE_TIMEOUT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Ad where the user can watch an ad to receive an in-game reward.
 *
 * @see [AdObject]
 */
@UnityAdsExperimental
class RewardedOffersAd(
    private val adObject: AdObject,
    private val safeCallbackInvoke: SafeCallbackInvoke
) {

    /**
     * load is static because a RewardedOffersAd needs an AdObject, which only exists once a load
     * succeeds.
     */
    companion object {
        /**
         * Loads a rewarded ad and returns with the listener
         *
         * @param configuration override configuration class for loading the ad
         * @param listener gets notified the load results
         */
        @JvmStatic
        fun load(
            configuration: LoadConfiguration,
            listener: LoadListener<RewardedOffersAd>
        ) {
            (ServiceProvider.getRegistry()
                .resolveService(ServiceKey("load_scope", CoroutineScope::class)) as CoroutineScope).launch {
                // Any exception thrown while building the options or starting the load is caught
                // here and reported as a failed load. The coroutine itself does not fail.
                try {
                    // Only the placement and extras come from the caller; bidToken, opportunityId
                    // and adId are left null. toMutableMap builds a new map, so the caller's
                    // extras map is not used directly.
                    val configurationInternal = LoadConfigurationInternal(
                        placementId = configuration.placementId,
                        bidToken = null,
                        opportunityId = null,
                        adId = null,
                        loadAdExtras = configuration.extras.toMutableMap(),
                        adType = LoadAdType.REWARDED_OFFERS
                    )

                    val rewardedOffersAdInstance = UnityAdsLoadOptions().apply {
                        // A new random UUID is made on every call, so two loads of the same
                        // placement get different object ids.
                        objectId = UUID.randomUUID().toString()
                        loadConfiguration = configurationInternal
                    }

                    UnityAdsImplementation.getInstance().load(
                        configuration.placementId,
                        rewardedOffersAdInstance,
                        object : InternalLoadListener {
                            // The SafeCallbackInvoke is resolved when the load succeeds and is
                            // stored in the new instance, where the init block uses it for expiry
                            // callbacks.
                            override fun onAdLoaded(adObject: AdObject) {
                                val invoke = ServiceProvider.getRegistry()
                                    .resolveService(ServiceKey(instanceClass = SafeCallbackInvoke::class)) as SafeCallbackInvoke
                                listener.onAdLoaded(
                                    RewardedOffersAd(
                                        adObject = adObject,
                                        safeCallbackInvoke = invoke
                                    ),
                                    null
                                )
                            }

                            // A failure reuses onAdLoaded with a null ad, so the caller tells
                            // success from failure by which argument is null.
                            override fun onAdLoadFail(error: UnityAdsError) {

                                listener.onAdLoaded(null, error)
                            }
                        })
                } catch (e: Throwable) {
                    // The error code is PUBLIC_ERROR_CODE_INIT_UNKNOWN whatever the cause. If the
                    // exception has no message, string interpolation inserts the text "null".
                    Utilities.wrapCustomerListener {
                        listener.onAdLoaded(
                            null, UnityAdsError(
                                errorCode = PUBLIC_ERROR_CODE_INIT_UNKNOWN.number,
                                errorMessage = "Unity Ads SDK load failed due to unexpected error: ${e.message}"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Listener for ad expiration(Default listener of the ad instance)
     */
    var onAdExpired: AdExpiredListener<RewardedOffersAd>? = null

    /**
     * The triggering function of an ad
     *
     * @param context context context to show the ad ([Activity] or [android.app.Application])
     * @param configuration override configuration class for showing the ad
     * @param listener triggers after a show callback from engine is received
     */
    fun show(
        context: Context,
        configuration: ShowConfiguration? = null,
        listener: RewardedOffersShowListener? = null
    ) {
        (ServiceProvider.getRegistry()
            .resolveService(ServiceKey("show_scope", CoroutineScope::class)) as CoroutineScope).launch {

            // With a null configuration, playerId is null and showExtras is an empty map.
            val showConfigurationInternal =
                ShowConfigurationInternal(
                    playerId = configuration?.customRewardString,
                    showExtras = configuration?.extras ?: emptyMap()
                )

            val rewardedOfferAdsShowOptions = UnityAdsShowOptions().apply {
                // The show object id comes from the ad's opportunityId, not from the random id
                // made in load.
                objectId = adObject.opportunityId.toUUID().toString()
                showConfiguration = showConfigurationInternal
            }

            // These fields are written before UnityAdsSDK().show is called. A null configuration
            // clears both of them.
            adObject.showConfiguration = configuration
            adObject.playerServerId = configuration?.customRewardString

            val extrasCommiter =
                ServiceProvider.getRegistry()
                    .resolveService(ServiceKey(instanceClass = CurrentActivityDataSource::class)) as CurrentActivityDataSource
            val sendDiagnosticEvent =
                ServiceProvider.getRegistry()
                    .resolveService(ServiceKey(instanceClass = SendDiagnosticEvent::class)) as SendDiagnosticEvent
            val sessionRepository =
                ServiceProvider.getRegistry()
                    .resolveService(ServiceKey(instanceClass = SessionRepository::class)) as SessionRepository

            // The current activity is read once, so commitExtras and resolveEffectiveActivity both
            // see the same value.
            val currentActivity = extrasCommiter.getCurrentActivity()
            commitExtras(context, currentActivity, configuration)

            val resolvedActivity = resolveEffectiveActivity(
                context,
                currentActivity,
                adObject,
                sendDiagnosticEvent,
                sessionRepository
            )

            // A WeakReference does not keep the activity alive. A null resolution sets
            // adObject.activity to null.
            adObject.activity = resolvedActivity?.let { WeakReference(it) }

            UnityAdsSDK().show(adObject.placementId, rewardedOfferAdsShowOptions, object :
                Listeners {
                // Each callback passes this RewardedOffersAd rather than the placementId. When
                // listener is null, every callback is dropped.
                override fun onStart(placementId: String) {
                    listener?.onStarted(this@RewardedOffersAd)
                }

                override fun onClick(placementId: String) {
                    listener?.onClicked(this@RewardedOffersAd)
                }

                override fun onLeftApplication(placementId: String) {
                    // The RewardedOffersShowListener doesn't support the onLeftApplication callback.
                }

                override fun onRewarded(placementId: String) {
                    // The RewardedOffersShowListener doesn't support the onRewarded callback.
                }

                override fun onComplete(
                    placementId: String,
                    state: UnityAdsShowCompletionState
                ) {

                    listener?.onCompleted(
                        this@RewardedOffersAd,
                        when (state) {
                            // This when is an expression, so it must cover every completion state;
                            // adding a constant to UnityAdsShowCompletionState breaks compilation
                            // here until it is mapped.
                            UnityAdsShowCompletionState.COMPLETED -> ShowFinishState.COMPLETED
                            UnityAdsShowCompletionState.SKIPPED -> ShowFinishState.SKIPPED
                        }
                    )
                }

                override fun onError(
                    placementId: String,
                    error: UnityAdsShowError,
                    message: String
                ) {

                    // The error is mapped twice: once to a numeric code and once to the enum
                    // passed to getShowErrorMsg. Both when blocks must stay in step. For example,
                    // EXPIRED gives PUBLIC_ERROR_CODE_SHOW_EXPIRED.number together with the
                    // message for PUBLIC_ERROR_CODE_SHOW_EXPIRED, and any error not listed falls
                    // to SHOW_INTERNAL in both.
                    listener?.onFailed(
                        this@RewardedOffersAd,
                        UnityAdsError(
                            when (error) {
                                UnityAdsShowError.TIMEOUT -> PUBLIC_ERROR_CODE_TIMEOUT.number
                                UnityAdsShowError.EXPIRED -> PUBLIC_ERROR_CODE_SHOW_EXPIRED.number
                                UnityAdsShowError.ALREADY_SHOWING -> PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN.number
                                else -> PUBLIC_ERROR_CODE_SHOW_INTERNAL.number
                            },
                            getShowErrorMsg(
                                when (error) {
                                    UnityAdsShowError.TIMEOUT -> PUBLIC_ERROR_CODE_TIMEOUT
                                    UnityAdsShowError.EXPIRED -> PUBLIC_ERROR_CODE_SHOW_EXPIRED
                                    UnityAdsShowError.ALREADY_SHOWING -> PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN
                                    else -> PUBLIC_ERROR_CODE_SHOW_INTERNAL
                                }
                            )
                        )
                    )
                }
            })
        }
    }

    init {
        // If adPlayer or its scope is null, no watcher is started and this instance never reports
        // expiry.
        adObject.adPlayer?.scope?.launch {
            // Every EXPIRED emission is delivered, not just the first, and collection lasts as
            // long as the ad player's scope.
            adObject.state.filter {
                it == AdObjectState.EXPIRED
            }.collect {
                safeCallbackInvoke.invoke {
                    // onAdExpired is read when the state emits, so a listener assigned after
                    // construction still receives the callback.
                    onAdExpired?.onAdExpired(this@RewardedOffersAd)
                }
            }
        }
    }
}
