// Stand-in for a merged suspend lambda of androidx.datastore (renamed; an AAR): kind 2 cleans up after a migration.
package an

import kotlin.coroutines.Continuation

class n0_2(@JvmField val a: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (kind == 2) (a as o5.e_2<*>).cleanUp()
        return Unit
    }
}
