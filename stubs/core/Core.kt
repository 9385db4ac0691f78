// Stand-ins for purchases SDK pieces (renamed; not served, billing is not rebuilt): the tracker of expiration dates
// (update records the latest), an update's result, a purchase's callback, and a log message by kind.
package core

import java.util.Date

class UpdateResult

interface PurchaseCallback

class ExpirationTracker {
    @JvmField var lastUpdate: Date? = null

    fun update(date: Date, active: Set<*>, all: Set<*>, result: UpdateResult) {
        lastUpdate = date
    }
}

class LogMessage(@JvmField val intent: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "No subscriber attributes to synchronize."
}
