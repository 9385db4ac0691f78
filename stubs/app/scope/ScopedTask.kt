// kotlinx.coroutines' internal scope coroutine (renamed): its handle on its parent job.
package app.scope

interface ScopedTask {
    val parentHandle: app.async.ChildHandle?
}
