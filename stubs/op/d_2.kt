// A renamed kotlinx.coroutines dispatcher holder (the real library is in the build): the IO dispatcher (b).
package op

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
