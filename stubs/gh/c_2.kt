// Stand-in for a renamed merged callable (not served): kind 3 makes a reply proxy's peer.
package gh

import java.util.concurrent.Callable

class c_2(@JvmField val target: Any?, @JvmField val kind: Int) : Callable<Any> {
    override fun call(): Any = p9.f_2(target)
}
