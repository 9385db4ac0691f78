package ads.appopen

import android.os.SystemClock
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.appopen.AppOpenAd
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class AppOpenCallbacksTest {
    private val holder = AppOpenHolder().apply { loading = true }
    private val calls = ArrayList<String>()

    @Test
    fun aLoadedAdIsHeldForFourHoursWithItsPaidEventsTracked() {
        val ad = AppOpenAd(ResponseInfo("ExampleAdapter", "response-7"))
        val paid = ArrayList<List<Any?>>()
        val callback = AppOpenLoadCallback(holder, {
            // the paid-event relay is on the ad before onLoaded runs
            ad.reportPaid(AdValue(0, "EUR", 42))
            calls += "loaded"
        }, { value, network, response -> paid += listOf(value, network, response) }, { calls += "failed" })

        callback.onAdLoaded(ad)
        assertSame(ad, holder.ad)
        assertFalse(holder.loading)
        assertEquals(listOf("loaded"), calls)
        assertEquals(42L, (paid.single()[0] as AdValue).valueMicros)
        assertEquals(listOf("ExampleAdapter", "response-7"), paid.single().drop(1))

        ShadowSystemClock.advanceBy(Duration.ofHours(4).minusSeconds(1))
        assertFalse(holder.loadedAt!!.isExpired(SystemClock.elapsedRealtime()))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertTrue(holder.loadedAt!!.isExpired(SystemClock.elapsedRealtime()))
    }

    @Test
    fun failuresAndDismissalClearTheHolderBeforeTheirCallbacks() {
        var failure: LoadAdError? = null
        AppOpenLoadCallback(holder, { calls += "loaded" }, { _, _, _ -> }, { failure = it })
            .onAdFailedToLoad(LoadAdError(3, "No fill."))
        assertFalse(holder.loading)
        assertEquals(3, failure!!.code)
        assertEquals(emptyList<String>(), calls)

        holder.ad = AppOpenAd(null)
        holder.showing = true
        val content = AppOpenContentCallback(
            { calls += "shown:${holder.showing}" },
            holder,
            { calls += "dismissed:${holder.ad}:${holder.showing}" },
            { error: AdError -> calls += "failed:${error.message}:${holder.ad}" },
        )
        content.onAdShowedFullScreenContent()
        content.onAdDismissedFullScreenContent()
        assertNull(holder.loadedAt)
        holder.ad = AppOpenAd(null)
        content.onAdFailedToShowFullScreenContent(AdError(1, "Ad already shown"))
        assertEquals(listOf("shown:true", "dismissed:null:false", "failed:Ad already shown:null"), calls)
    }
}
