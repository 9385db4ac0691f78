// Renamed kotlinx.coroutines names (the real library is in the build): a job, a parent job and the job and scope
// builders.
package app.jobs

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

typealias JobHandle = Job
typealias ParentJob = CompletableJob

object ScopeFactory {
    @JvmStatic
    fun createJob(): ParentJob = SupervisorJob()

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
