/*
 * Checks how a presented partial merges with a later override of the same component type. Fields
 * the later one sets replace the earlier values, fields it leaves unset keep them, and merging
 * partials of different types fails with a ClassCastException.
 */
package app.iap

import fl.VideoPartial
import fl.WebViewPartial
import gm.Border
import model.PackagePartialState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PresentedPartialTest {

    @Test
    fun aLaterOverrideWinsFieldByFieldAndItsUnsetFieldsKeepTheEarlierValues() {
        val border = Border()
        val earlier = PresentedVideoPartial(null, null, null, border, null, VideoPartial(opacity = 0.5f, loop = true))
        val later = PresentedVideoPartial(null, null, null, null, null, VideoPartial(opacity = 1f))
        // The later partial sets only opacity, so loop and the border both come from the earlier
        // one.
        val merged = earlier.merge(later) as PresentedVideoPartial
        assertSame(border, merged.border)
        assertEquals(VideoPartial(opacity = 1f, loop = true), merged.partial)

        // An override whose URL is null keeps the earlier URL, while a package state of 2 replaces
        // 1.
        assertEquals(PresentedWebViewPartial(WebViewPartial("https://a")),
            PresentedWebViewPartial(WebViewPartial("https://a")).merge(PresentedWebViewPartial(WebViewPartial(null))))
        assertEquals(PresentedPackagePartial(PackagePartialState(2)),
            PresentedPackagePartial(PackagePartialState(1)).merge(PresentedPackagePartial(PackagePartialState(2))))
    }

    @Test(expected = ClassCastException::class)
    fun anOverrideOfAnotherComponentTypeDoesNotMerge() {
        PresentedWebViewPartial(WebViewPartial("https://a")).merge(PresentedPackagePartial(PackagePartialState(1)))
    }
}
