/*
 * Covers small helpers: countdown splitting and style choice under an injected clock, channel
 * masks read from audio descriptors, the disjoint-parent tag on views, and the significand bits of
 * a double.
 */
package app.iap

import android.media.AudioDescriptor
import android.media.AudioFormat
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.jernung.writeit.kor.R
import component.ContentStyle
import component.CountdownStyle
import countdown.CountdownTime
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val active = object : ContentStyle {}
    private val expired = object : ContentStyle {}

    @Test
    fun aCountdownSplitsTheTimeLeftAndShowsItsExpiredContentOnceItEnds() {
        val now = Date(1_000_000L)
        // 90_061_999 ms is one day, one hour, one minute, one second and 999 ms. The leftover
        // milliseconds are dropped, giving CountdownTime(1, 1, 1, 1).
        val left = timeUntil(Date(now.time + 90_061_999L)) { now }
        assertEquals(CountdownTime(1, 1, 1, 1), left.time)
        assertFalse(left.expired)
        // An end one millisecond after now has not been reached, so the active style is chosen.
        assertSame(active, resolve(CountdownStyle(Date(now.time + 1), active, expired)) { now })

        val over = timeUntil(Date(now.time - 5_000L)) { now }
        // An end already past clamps every part to zero and flags the countdown as expired.
        assertEquals(CountdownTime(0, 0, 0, 0), over.time)
        assertTrue(over.expired)
        assertSame(expired, resolve(CountdownStyle(now, active, expired)) { now })
        // An end equal to now counts as ended, but with no expired style the active one is kept.
        assertSame(active, resolve(CountdownStyle(now, active, null)) { now })
    }

    @Test
    fun onlyLpcmDescriptorsOfThreeBytesGiveChannelMasksMostChannelsFirst() {
        fun sad(vararg bytes: Int) = AudioDescriptor(AudioDescriptor.STANDARD_EDID, 0, ByteArray(bytes.size) { bytes[it].toByte() })
        // 0x09: LPCM, 2 channels; 0x0F: LPCM, 8 channels; 0x15: format 2, not LPCM; a two-byte one is skipped.
        val masks = parseAudioDescriptors(listOf(sad(0x09, 0, 0), sad(0x0F, 0, 0), sad(0x15, 0, 0), sad(0x0F, 0)))
        // The result is ordered by channel count, not by input order, so the 8-channel mask leads.
        // A null list gives an empty result.
        assertEquals(listOf(AudioFormat.CHANNEL_OUT_7POINT1_SURROUND, AudioFormat.CHANNEL_OUT_STEREO), masks.toList())
        assertTrue(parseAudioDescriptors(null).isEmpty())
    }

    @Test
    fun aViewWithoutAParentHandsOnItsDisjointParent() {
        val context = RuntimeEnvironment.getApplication()
        val view = View(context)
        // A view with neither parent nor tag has no disjoint parent.
        assertNull(view.getDisjointParent())
        val disjoint = FrameLayout(context)
        view.setTag(R.id.view_tree_disjoint_parent, disjoint)
        assertSame(disjoint, view.getDisjointParent())
        disjoint.addView(View(context).also { it.setTag(R.id.view_tree_disjoint_parent, FrameLayout(context)) })
        // A child inside a parent returns that parent, not the FrameLayout in its own tag.
        assertSame(disjoint, disjoint.getChildAt(0).getDisjointParent())
    }

    @Test
    fun mantissaBitsCarryTheImplicitBitOfNormalValuesOnly() {
        // 1.0 has a zero fraction, so only implicit bit 52 is set. 3.0 is 1.5 × 2¹, which adds the
        // fraction's top bit, 51.
        assertEquals(1L shl 52, doubleToMantissaBits(1.0))
        assertEquals((1L shl 52) or (1L shl 51), doubleToMantissaBits(3.0))
        // The smallest subnormal has a raw fraction of 1 and no implicit bit, and it comes back
        // shifted to 2. NaN is refused with IllegalArgumentException.
        assertEquals(2L, doubleToMantissaBits(java.lang.Double.MIN_VALUE))
        assertThrows(IllegalArgumentException::class.java) { doubleToMantissaBits(Double.NaN) }
    }
}
