/*
 * Shows a RewardedOffersAd whose AdObject has expired, after registering in ServiceProvider's
 * registry the services the show path looks up: a show scope, an activity source returning null, a
 * no-op diagnostic sender and a session repository with fixed flags. The scope is Unconfined and
 * the ad's block runs its argument at once, so listener calls happen within show and the events
 * can be checked right after it returns.
 */
package com.unity3d.ads

import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdObjectState
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import gatewayprotocol.v1.ErrorOuterClass.PublicErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RewardedOffersAdTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun anExpiredAdCallsItsListenerAndAFailedShowMapsToAPublicErrorCode() {
        val registry = ServiceProvider.getRegistry()
        registry.register(ServiceKey("show_scope", CoroutineScope::class), scope)
        registry.register(ServiceKey(instanceClass = CurrentActivityDataSource::class), CurrentActivityDataSource { null })
        registry.register(ServiceKey(instanceClass = SendDiagnosticEvent::class), object : SendDiagnosticEvent {
            override fun invoke(event: String, value: Double?, tags: Map<String, String>?, adObject: AdObject?) {}
        })
        registry.register(ServiceKey(instanceClass = SessionRepository::class), object : SessionRepository {
            override fun getFeatureFlags() = SessionRepository.FeatureFlags(false, 0, false)
            override fun getNativeConfiguration() = SessionRepository.NativeConfiguration(0, getFeatureFlags())
        })
        // Moving this to EXPIRED is what produces the expired event leading the list.
        val state = MutableStateFlow(AdObjectState.LOADED)
        val adObject = AdObject(placementId = "rewarded", state = state, adPlayer = object : AdPlayer {
            override val scope = this@RewardedOffersAdTest.scope
        })
        val events = mutableListOf<String>()
        // The block calls its argument directly, so callbacks are neither posted nor deferred.
        val ad = RewardedOffersAd(adObject) { it() }
        ad.onAdExpired = AdExpiredListener { events += "expired" }

        state.value = AdObjectState.EXPIRED
        ad.show(RuntimeEnvironment.getApplication(), ShowConfiguration("reward-7"), object : RewardedOffersShowListener {
            override fun onStarted(ad: RewardedOffersAd) { events += "started" }
            override fun onClicked(ad: RewardedOffersAd) { events += "clicked" }
            override fun onCompleted(ad: RewardedOffersAd, state: ShowFinishState) { events += "completed" }
            override fun onFailed(ad: RewardedOffersAd, error: UnityAdsError) { events += "failed ${error.errorCode}" }
        })

        // the stand-in SDK fails a show as not initialized, which has no code of its own: it maps to SHOW_INTERNAL
        assertEquals(listOf("expired", "failed ${PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL.number}"), events)
        // The ShowConfiguration's id is recorded on the AdObject even though the show fails.
        assertEquals("reward-7", adObject.playerServerId)
        // an application context and no current activity leave the ad without an activity
        assertNull(adObject.activity)
    }
}
