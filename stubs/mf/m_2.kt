// Stand-in for a play-core service's death recipient (renamed; not served): nothing to do when the service dies.
package mf

import android.os.IBinder

class m_2 : IBinder.DeathRecipient {
    override fun binderDied() {}
}
