// The purchases SDK's identity manager and a deferred log-in step (renamed; not served): the current app user id
// (anonymous until set); kind 3 runs what finishes the step.
package tasks

class IdentityManager(@JvmField var appUserId: String = "anonymous-" + java.util.UUID.randomUUID()) {
    fun currentAppUserId(): String = appUserId
}

class PendingAction(@JvmField val core: Any?, @JvmField val appUserId: String?, @JvmField val finish: () -> Any?,
                    @JvmField val listener: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = finish()
}
