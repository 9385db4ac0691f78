/*
 * Checks UriMapper, whose constructor number picks the conversion, against inputs of each kind.
 * The inputs are resource ids and named resource URIs, file URIs and bare paths, byte arrays,
 * HttpUrls and strings. Each conversion either gives its mapped form, gives null for input it does
 * not handle, or throws for a resource name that cannot be found.
 */
package app.fetch.mapper

import android.content.res.Resources
import android.net.Uri
import com.jernung.writeit.kor.R
import okhttp3.HttpUrl.Companion.toHttpUrl
import options.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class UriMapperTest {

    /**
     * This is a getter, so each use builds a fresh ContextHolder over the Robolectric application.
     */
    private val holder get() = ContextHolder(RuntimeEnvironment.getApplication())
    private val pkg get() = RuntimeEnvironment.getApplication().packageName

    @Test
    fun aResourceIdBecomesAResourceUriAndANamedResourceUriBecomesAnIdUri() {
        val byId = UriMapper(3).map(R.string.app_name, holder)
        assertEquals(Uri.parse("android.resource://$pkg/${R.string.app_name}"), byId)
        val byName = UriMapper(4).map(Uri.parse("android.resource://$pkg/string/app_name"), holder)
        assertEquals(byId, byName)
    }

    @Test
    fun unknownOrMalformedResourcesGiveNullOrFail() {
        // An id with no resource behind it gives null rather than a URI.
        assertNull(UriMapper(3).map(0x7f7f0000, holder))
        // A path with a single segment, or a scheme other than android.resource, gives null. A
        // well-formed type/name that cannot be found throws IllegalStateException instead.
        assertNull(UriMapper(4).map(Uri.parse("android.resource://$pkg/app_name"), holder))
        assertNull(UriMapper(4).map(Uri.parse("content://$pkg/string/app_name"), holder))
        val missing = runCatching { UriMapper(4).map(Uri.parse("android.resource://$pkg/string/nope"), holder) }
        assertEquals(IllegalStateException::class.java, missing.exceptionOrNull()?.javaClass)
    }

    @Test
    fun onlyLocalFileUrisWithAPathBecomeFiles() {
        assertEquals(File("/data/a.png"), UriMapper(1).map(Uri.parse("file:///data/a.png"), holder))
        // A URI with no scheme is taken as a local path, just like a file URI.
        assertEquals(File("/data/a.png"), UriMapper(1).map(Uri.parse("/data/a.png"), holder))
        assertNull(UriMapper(1).map(Uri.parse("https://example.com/a.png"), holder))
        assertNull(UriMapper(1).map(Uri.parse("content://media/a.png"), holder))
        assertNull(UriMapper(1).map(Uri.parse("file:///"), holder))
    }

    @Test
    fun bytesUrlsAndStringsMapToTheirPlainForms() {
        val bytes = byteArrayOf(1, 2)
        // The byte array is wrapped, not copied: the buffer's backing array is the same object.
        assertSame(bytes, (UriMapper(0).map(bytes, holder) as ByteBuffer).array())
        // The HttpUrl comes back as its string form, query included.
        assertEquals("http://localhost/a?b=c", UriMapper(2).map("http://localhost/a?b=c".toHttpUrl(), holder))
        assertEquals(Uri.parse("http://localhost/x"), UriMapper(5).map("http://localhost/x", holder))
    }
}
