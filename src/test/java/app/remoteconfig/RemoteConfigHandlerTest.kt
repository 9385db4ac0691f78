/*
 * Checks that RemoteConfigHandler turns a JSON byte blob into an ItemPayload, ignoring keys it
 * doesn't know, and returns null instead of throwing when the bytes are not JSON.
 */
package app.remoteconfig

import app.remoteitems.ItemPayload
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigHandlerTest {
    @Test
    fun anItemBlobDecodesAndAnUnreadableOneGivesNone() {
        val handler = RemoteConfigHandler("item", 5)
        assertTrue(handler.invoke("""{"unknown": 1}""".toByteArray()) is ItemPayload)
        assertNull(handler.invoke("not json".toByteArray()))
    }
}
