// kotlinx.coroutines' main dispatcher holder under a renamed name (the real library is in the build): a.e is the
// immediate main dispatcher.
package mp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object n_2 {
    @JvmField
    val a = Main()

    class Main {
        val e: MainCoroutineDispatcher get() = Dispatchers.Main.immediate
    }
}
