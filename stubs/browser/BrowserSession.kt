// Stand-in for the in-app browser plugin's session (renamed; not served as a jar): whether its end was told, and
// the listener that tells it.
package browser

import java.util.concurrent.atomic.AtomicBoolean
import media.loading.DelegatingListener

class BrowserSession(@JvmField val listener: DelegatingListener?) {
    @JvmField
    val finishNotified = AtomicBoolean(false)
}
