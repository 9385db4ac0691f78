/*
 * Checks that ClientHolder builds its client once and that the client's disk cache is created
 * lazily. The cache must be 25 MiB in size and live in a folder under the app's cache directory.
 */
package api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import qa.f_2
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClientHolderTest {
    @Test
    fun theImageClientIsBuiltOnceWithA25MiBDiskCacheUnderTheCacheDirectory() {
        val app = RuntimeEnvironment.getApplication()
        val client = ClientHolder.getClient(app)
        // A second call returns the same instance, so the client is kept after the first build.
        assertSame(client, ClientHolder.getClient(app))
        val lazyCache = client.diskCache!!
        // Building the client must not create the disk cache yet; reading value below is what
        // builds it.
        assertFalse(lazyCache.isInitialized())
        val cache = lazyCache.value as f_2
        // 25L * 1024 * 1024 is 26,214,400 bytes.
        assertEquals(25L * 1024 * 1024, cache.maxSize)
        assertEquals(File(app.cacheDir, "revenuecatui_cache"), cache.directory.toFile())
    }
}
