// Stand-ins for the crash reporter's user metadata (renamed): a store of named flags, and a value updater whose
// last value is kept in a marked reference and written out by an update task on its dispatcher.
package store

import dispatchers.DispatcherHolder
import java.util.concurrent.atomic.AtomicMarkableReference

class FlagStore {
    val flags = HashMap<String, Boolean>()

    fun setFlag(key: String, value: Boolean) {
        flags[key] = value
    }
}

class ValueCache(@JvmField val dispatcher: DispatcherHolder) {
    @JvmField
    val lastValue: Any = AtomicMarkableReference<String?>(null, false)
}

class ValueHolder(@JvmField val cache: ValueCache)

class ValueUpdater(@JvmField val holder: ValueHolder)
