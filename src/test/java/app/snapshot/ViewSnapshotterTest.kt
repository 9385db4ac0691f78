/*
 * Runs ViewSnapshotter.scheduleCapture on a real activity that has a 120 by 80 red view at (10,
 * 20) in the content frame. Capture work runs on the snapshotter's worker and is committed on the
 * main thread. Each capture yields one JSON result, whose parts give pixel sizes and file URLs of
 * PNGs in the cache directory. Views are drawn directly; with no view supplier, the region is
 * copied from the window with a margin instead. A repeat capture of unchanged views reuses the
 * cached files, while a layout change between the worker step and the commit discards the capture
 * and its files.
 */
package app.snapshot

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jernung.writeit.kor.MainActivity
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ViewSnapshotterTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var page: ViewGroup
    private lateinit var adView: View
    private lateinit var snapshotter: ViewSnapshotter
    private val results = ArrayList<JSONObject>()

    @Before
    fun setUp() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // the capture is measured against the page's view: here the content frame that holds the WebView
        page = activity.findViewById<ViewGroup>(android.R.id.content)!!
        adView = View(activity).apply { setBackgroundColor(Color.RED) }
        page.addView(adView, FrameLayout.LayoutParams(120, 80).apply { leftMargin = 10; topMargin = 20 })
        // Idling lays the page out before any capture, so adView has its size and position and
        // page.width is real.
        shadowOf(Looper.getMainLooper()).idle()
        snapshotter = ViewSnapshotter(File(activity.cacheDir, "native-ui-engine/test"))
    }

    @After
    fun tearDown() {
        snapshotter.close()
        controller.destroy()
    }

    /**
     * The region for "ad" is (10, 20, 130, 100), exactly adView's bounds: its margins plus its 120
     * by 80 size. With drawViews false the view supplier is null, which selects the window copy.
     */
    private fun capture(drawViews: Boolean = true) {
        val attempts = Ref.IntRef()
        ViewSnapshotter.scheduleCapture(
            attempts, null, page, snapshotter, Ref.BooleanRef(), snapshotter.captureEpoch,
            { mapOf("ad" to RectF(10f, 20f, 130f, 100f)) }, controller.get().window, page.width.toDouble(),
            if (drawViews) ({ mapOf("ad" to adView) }) else null, 1L, { results += it }, Ref.ObjectRef(),
        )
    }

    /**
     * Waiting on an empty task submitted after the capture work, then idling the main looper, lets
     * both the worker step and the main-thread commit finish before anything is asserted.
     */
    private fun finishWork() {
        snapshotter.worker.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aViewCapturesToAPngOfItsSize() {
        capture()
        finishWork()

        val part = results.single().getJSONArray("parts").getJSONObject(0)
        assertEquals(120.0, part.getDouble("width"), 0.0)
        assertEquals(80.0, part.getDouble("height"), 0.0)
        val file = File(Uri.parse(part.getString("url")).path!!)
        val png = file.readBytes()
        // The first four bytes must be the PNG signature: 0x89, then P, N, G.
        assertEquals(listOf(0x89, 'P'.code, 'N'.code, 'G'.code), png.take(4).map { it.toInt() and 0xff })
        val decoded = BitmapFactory.decodeFile(file.path)
        assertEquals(120, decoded.width)
        assertEquals(80, decoded.height)

        // the same views in the same place are answered from the cache, under a new token
        capture()
        finishWork()
        // results[1] is the second capture's answer: it is marked reused and points at the same
        // file instead of a new one.
        val again = results[1]
        assertTrue(again.getBoolean("reused"))
        assertEquals(part.getString("url"), again.getJSONArray("parts").getJSONObject(0).getString("url"))
    }

    @Test
    fun aWindowCopyTakesTheRegionWithItsMargin() {
        capture(drawViews = false)
        finishWork()

        val part = results.single().getJSONArray("parts").getJSONObject(0)
        // 12 px around the region on each side, kept inside the window: the left margin stops at its edge
        assertEquals(142.0, part.getDouble("width"), 0.0)
        // Trace: only 10 px of margin fit on the left because the region starts at x 10, so the
        // width is 10 + 120 + 12 = 142. The height is 12 + 80 + 12 = 104, since y 20 leaves room
        // for the full top margin.
        assertEquals(104.0, part.getDouble("height"), 0.0)
        val decoded = BitmapFactory.decodeFile(Uri.parse(part.getString("url")).path!!)
        assertEquals(142, decoded.width)
        assertEquals(104, decoded.height)
    }

    @Test
    fun aLayoutChangeBeforeTheCommitDiscardsTheCapture() {
        capture()
        // Only the worker step is waited for here, so the commit is still queued on the main
        // looper when the layout changes.
        snapshotter.worker.submit {}.get()
        // Narrowing the page by 10 px changes the layout the capture was measured against.
        page.layout(0, 0, page.width - 10, page.height)
        shadowOf(Looper.getMainLooper()).idle()

        // The discarded capture still answers once, with an empty JSON object.
        assertEquals(0, results.single().length())
        // No PNG stays behind in the cache directory, and the in-memory cache stays null.
        assertFalse(snapshotter.cacheDir.listFiles().orEmpty().any { it.name.endsWith(".png") })
        assertEquals(null, snapshotter.cache)
    }
}
