/*
 * Feeds Robolectric's ActivityManager shadow a fixed process list and checks how
 * ProcessDetailsProvider reads it. listAppProcesses keeps the app's own two entries in list order,
 * drops the third, and marks only the one named exactly like the application's process as default.
 * currentProcessDetails takes the entry with this process's pid. With no such entry, it still
 * builds details locally, with importance 0 and not default.
 */
package app.diagnostics

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProcessDetailsProviderTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a foreground RunningAppProcessInfo. uid and importance are set afterwards because
     * this constructor takes only name, pid and package list.
     */
    private fun process(name: String, pid: Int, uid: Int) = ActivityManager.RunningAppProcessInfo(name, pid, null).apply {
        this.uid = uid
        importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    @Test
    fun theAppsOwnProcessesAreListedAndTheCurrentOneFound() {
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val uid = app.applicationInfo.uid
        // The third entry differs in both name and uid (uid + 1), so it must not appear among the
        // app's processes.
        shadowOf(manager).setProcesses(listOf(
            process(app.applicationInfo.processName, Process.myPid(), uid),
            process(app.applicationInfo.processName + ":worker", 4242, uid),
            process("other.app", 4343, uid + 1),
        ))

        val listed = ProcessDetailsProvider.listAppProcesses(app)
        assertEquals(listOf(app.applicationInfo.processName, app.applicationInfo.processName + ":worker"), listed.map { it.processName })
        assertEquals(listOf(true, false), listed.map { it.defaultProcess })

        val current = ProcessDetailsProvider.instance.currentProcessDetails(app)
        assertEquals(Process.myPid(), current.pid)
        assertTrue(current.defaultProcess)
        assertEquals(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND, current.importance)
    }

    @Test
    fun withoutAListedEntryTheCurrentProcessIsDescribedLocally() {
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setProcesses(emptyList())
        val current = ProcessDetailsProvider.instance.currentProcessDetails(app)
        assertEquals(Process.myPid(), current.pid)
        // With no listed entry there is no importance to copy, so it reads 0.
        assertEquals(0, current.importance)
        assertFalse(current.defaultProcess)
    }
}
