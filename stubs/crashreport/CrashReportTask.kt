// Stands in for Firebase Crashlytics' report sending at crash time (renamed; not served): the task holds its
// controller; the controller's worker runs on an executor, and with no report files here nothing is pending, so
// collecting and sending complete at once.
package crashreport

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class CrashReportTask(@JvmField val controller: CrashReportController)

class CrashReportController(executor: Executor) {
    class Worker(@JvmField val executor: Executor)

    class ReportingCoordinator {
        /**
         * Nothing is sent, unlike Crashlytics' reporting coordinator, whose task completes only
         * once the stored reports have been sent.
         */
        fun sendReports(sessionId: String?, executor: Executor): Task<Void> = Tasks.forResult(null)
    }

    @JvmField val worker = Worker(executor)
    @JvmField val reportingCoordinator = ReportingCoordinator()
    /** Completed once the reports left from earlier runs have been dealt with. */
    @JvmField val unsentReportsHandled = TaskCompletionSource<Void?>()

    companion object {
        @JvmStatic
        fun collectPendingReports(controller: CrashReportController): Task<Void> = Tasks.forResult(null)

        /** With no analytics here, there are no app exception events to log. */
        @JvmStatic
        fun logAnalyticsAppExceptionEvents(controller: CrashReportController) {}
    }
}
